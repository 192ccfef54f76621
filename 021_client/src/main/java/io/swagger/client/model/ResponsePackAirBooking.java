/*
 * Holds one parsed response. Gson fills each of the seven fields from the JSON key named in its
 * @SerializedName, and callers read the fields through the getters. To build one by hand, either
 * chain the fluent methods named after each field, each of which assigns and returns this, or call
 * the void setters. The two list fields stay null until a list is set or an item is added. equals,
 * hashCode and toString all walk the same seven fields in the same order, so a field added to one
 * must be added to all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResponsePackAirBooking {
  @SerializedName("meta")
  private MetaData meta = null;

  @SerializedName("asyncFetch")
  private AsyncFetch asyncFetch = null;

  @SerializedName("commonData")
  private CommonDataReservationServiceApi commonData = null;

  /**
   * Stays null rather than empty until a list is set or an item is added, so getData can return
   * null and callers must check before iterating.
   */
  @SerializedName("data")
  private List<AirBooking> data = null;

  @SerializedName("errorDetails")
  private ApiErrorDetails errorDetails = null;

  @SerializedName("warningDetails")
  private List<Warning> warningDetails = null;

  @SerializedName("version")
  private String version = null;

  /**
   * Fluent twin of setMeta that returns this so calls chain, e.g. new
   * ResponsePackAirBooking().meta(m).version(v) sets two fields in one expression.
   */
  public ResponsePackAirBooking meta(MetaData meta) {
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

  public ResponsePackAirBooking asyncFetch(AsyncFetch asyncFetch) {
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

  public ResponsePackAirBooking commonData(CommonDataReservationServiceApi commonData) {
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

  public ResponsePackAirBooking data(List<AirBooking> data) {
    this.data = data;
    return this;
  }

  public ResponsePackAirBooking addDataItem(AirBooking dataItem) {
    // Creates the list lazily on the first add. If a list was passed to data or setData
    // beforehand, the item is appended to that same list object, which the caller still holds.
    if (this.data == null) {
      this.data = new ArrayList<AirBooking>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Schema(description = "")
  public List<AirBooking> getData() {
    return data;
  }

  /**
   * Keeps the given reference without copying it, so later changes to the caller's list show up in
   * this object; passing null puts the field back to unset.
   */
  public void setData(List<AirBooking> data) {
    this.data = data;
  }

  public ResponsePackAirBooking errorDetails(ApiErrorDetails errorDetails) {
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

  public ResponsePackAirBooking warningDetails(List<Warning> warningDetails) {
    this.warningDetails = warningDetails;
    return this;
  }

  public ResponsePackAirBooking addWarningDetailsItem(Warning warningDetailsItem) {
    // Same lazy creation as addDataItem: the first warning added makes a new ArrayList, and later
    // ones append to it.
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

  public ResponsePackAirBooking version(String version) {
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
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // an instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponsePackAirBooking responsePackAirBooking = (ResponsePackAirBooking) o;
    // Objects.equals treats two nulls as equal, so an unset field matches an unset field, while a
    // null list does not match an empty one.
    return Objects.equals(this.meta, responsePackAirBooking.meta) &&
        Objects.equals(this.asyncFetch, responsePackAirBooking.asyncFetch) &&
        Objects.equals(this.commonData, responsePackAirBooking.commonData) &&
        Objects.equals(this.data, responsePackAirBooking.data) &&
        Objects.equals(this.errorDetails, responsePackAirBooking.errorDetails) &&
        Objects.equals(this.warningDetails, responsePackAirBooking.warningDetails) &&
        Objects.equals(this.version, responsePackAirBooking.version);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects give equal hash codes; keep
    // both lists of fields in step.
    return Objects.hash(meta, asyncFetch, commonData, data, errorDetails, warningDetails, version);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponsePackAirBooking {\n");
    
    // Each value passes through toIndentedString so that a nested multi-line value lines up under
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
    if (o == null) {
      return "null";
    }
    // Each newline in the nested text gains four spaces after it, e.g. "a\nb" becomes "a\n    b".
    // The first line needs none because it follows the label on the same line.
    return o.toString().replace("\n", "\n    ");
  }

}
