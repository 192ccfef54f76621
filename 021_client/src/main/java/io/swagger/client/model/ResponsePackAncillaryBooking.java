/*
 * Carries one decoded reply whose payload is a list of AncillaryBooking items, plus metadata,
 * async-fetch details, common data, error details, warnings and a version string. Gson populates
 * the seven private fields from the JSON keys given in their SerializedName annotations, and
 * callers read them through the getters. Every field has both a chaining method that returns this
 * and a void setter. The data and warning lists can also be built up one item at a time. equals,
 * hashCode and toString each walk the same seven fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResponsePackAncillaryBooking {
  @SerializedName("meta")
  private MetaData meta = null;

  @SerializedName("asyncFetch")
  private AsyncFetch asyncFetch = null;

  @SerializedName("commonData")
  private CommonDataReservationServiceApi commonData = null;

  /**
   * Null until data(), setData() or addDataItem() provides a list; a JSON reply without this key
   * leaves the initial null in place rather than an empty list.
   */
  @SerializedName("data")
  private List<AncillaryBooking> data = null;

  @SerializedName("errorDetails")
  private ApiErrorDetails errorDetails = null;

  @SerializedName("warningDetails")
  private List<Warning> warningDetails = null;

  @SerializedName("version")
  private String version = null;

  /**
   * Stores meta and hands back this object, letting calls chain, e.g. new
   * ResponsePackAncillaryBooking().meta(m).data(list).
   */
  public ResponsePackAncillaryBooking meta(MetaData meta) {
    this.meta = meta;
    return this;
  }

   /**
   * Get meta
   * @return meta
  **/
  @Schema(description = "")
  public MetaData getMeta() {
    return meta;
  }

  public void setMeta(MetaData meta) {
    this.meta = meta;
  }

  public ResponsePackAncillaryBooking asyncFetch(AsyncFetch asyncFetch) {
    this.asyncFetch = asyncFetch;
    return this;
  }

   /**
   * Get asyncFetch
   * @return asyncFetch
  **/
  @Schema(description = "")
  public AsyncFetch getAsyncFetch() {
    return asyncFetch;
  }

  public void setAsyncFetch(AsyncFetch asyncFetch) {
    this.asyncFetch = asyncFetch;
  }

  public ResponsePackAncillaryBooking commonData(CommonDataReservationServiceApi commonData) {
    this.commonData = commonData;
    return this;
  }

   /**
   * Get commonData
   * @return commonData
  **/
  @Schema(description = "")
  public CommonDataReservationServiceApi getCommonData() {
    return commonData;
  }

  public void setCommonData(CommonDataReservationServiceApi commonData) {
    this.commonData = commonData;
  }

  /**
   * The list reference is kept as passed, with no copy, so the caller's later edits are visible
   * here, and addDataItem adds into that same list.
   */
  public ResponsePackAncillaryBooking data(List<AncillaryBooking> data) {
    this.data = data;
    return this;
  }

  /**
   * Makes an empty ArrayList on the first call so items can be added one by one; three calls on a
   * new object give a three-element list in the order added, and null items are stored as given.
   */
  public ResponsePackAncillaryBooking addDataItem(AncillaryBooking dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<AncillaryBooking>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Schema(description = "")
  public List<AncillaryBooking> getData() {
    // Hands out the internal list itself, not a copy, or null if none was set, so check for null
    // before looping.
    return data;
  }

  public void setData(List<AncillaryBooking> data) {
    this.data = data;
  }

  public ResponsePackAncillaryBooking errorDetails(ApiErrorDetails errorDetails) {
    this.errorDetails = errorDetails;
    return this;
  }

   /**
   * Get errorDetails
   * @return errorDetails
  **/
  @Schema(description = "")
  public ApiErrorDetails getErrorDetails() {
    return errorDetails;
  }

  public void setErrorDetails(ApiErrorDetails errorDetails) {
    this.errorDetails = errorDetails;
  }

  public ResponsePackAncillaryBooking warningDetails(List<Warning> warningDetails) {
    this.warningDetails = warningDetails;
    return this;
  }

  /**
   * Same lazy list creation as addDataItem, applied to warningDetails.
   */
  public ResponsePackAncillaryBooking addWarningDetailsItem(Warning warningDetailsItem) {
    if (this.warningDetails == null) {
      this.warningDetails = new ArrayList<Warning>();
    }
    this.warningDetails.add(warningDetailsItem);
    return this;
  }

   /**
   * Get warningDetails
   * @return warningDetails
  **/
  @Schema(description = "")
  public List<Warning> getWarningDetails() {
    return warningDetails;
  }

  public void setWarningDetails(List<Warning> warningDetails) {
    this.warningDetails = warningDetails;
  }

  public ResponsePackAncillaryBooking version(String version) {
    this.version = version;
    return this;
  }

   /**
   * Get version
   * @return version
  **/
  @Schema(description = "")
  public String getVersion() {
    return version;
  }

  public void setVersion(String version) {
    this.version = version;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison, unlike instanceof, makes any subclass instance unequal to this
    // class even when all fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponsePackAncillaryBooking responsePackAncillaryBooking = (ResponsePackAncillaryBooking) o;
    // Two null fields count as equal under Objects.equals, and list fields compare position by
    // position, so reordered items make the objects unequal.
    return Objects.equals(this.meta, responsePackAncillaryBooking.meta) &&
        Objects.equals(this.asyncFetch, responsePackAncillaryBooking.asyncFetch) &&
        Objects.equals(this.commonData, responsePackAncillaryBooking.commonData) &&
        Objects.equals(this.data, responsePackAncillaryBooking.data) &&
        Objects.equals(this.errorDetails, responsePackAncillaryBooking.errorDetails) &&
        Objects.equals(this.warningDetails, responsePackAncillaryBooking.warningDetails) &&
        Objects.equals(this.version, responsePackAncillaryBooking.version);
  }

  @Override
  public int hashCode() {
    // Covers exactly the fields equals checks, keeping equal objects at equal hash codes; mutating
    // a field after the object is stored in a HashSet leaves it under its former hash.
    return Objects.hash(meta, asyncFetch, commonData, data, errorDetails, warningDetails, version);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponsePackAncillaryBooking {\n");
    
    // Routing each value through toIndentedString keeps a nested multi-line value indented beneath
    // its label.
    sb.append("    meta: ").append(toIndentedString(meta)).append("\n");
    sb.append("    asyncFetch: ").append(toIndentedString(asyncFetch)).append("\n");
    sb.append("    commonData: ").append(toIndentedString(commonData)).append("\n");
    sb.append("    data: ").append(toIndentedString(data)).append("\n");
    sb.append("    errorDetails: ").append(toIndentedString(errorDetails)).append("\n");
    sb.append("    warningDetails: ").append(toIndentedString(warningDetails)).append("\n");
    sb.append("    version: ").append(toIndentedString(version)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A missing value prints as null rather than raising an error from toString().
    if (o == null) {
      return "null";
    }
    // Every newline gains four trailing spaces, e.g. "x\ny" turns into "x\n    y"; the first line
    // is untouched since it follows the label directly.
    return o.toString().replace("\n", "\n    ");
  }

}
