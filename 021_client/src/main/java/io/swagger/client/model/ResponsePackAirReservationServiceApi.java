/*
 * Holds one decoded reply whose payload is a list of Air items, together with metadata,
 * async-fetch details, common data, error details, warnings and a version string. Gson fills the
 * seven private fields from the JSON keys named in their SerializedName annotations, and callers
 * read them back through the getters. Each field can be set either through a method that returns
 * this, for chaining, or through a void setter. The two list fields can also grow one item at a
 * time. equals, hashCode and toString all cover the same seven fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResponsePackAirReservationServiceApi {
  @SerializedName("meta")
  private MetaData meta = null;

  @SerializedName("asyncFetch")
  private AsyncFetch asyncFetch = null;

  @SerializedName("commonData")
  private CommonDataReservationServiceApi commonData = null;

  /**
   * Starts as null and stays null until data(), setData() or addDataItem() supplies a list; when
   * the JSON lacks this key, the field keeps that initial null rather than becoming an empty list.
   */
  @SerializedName("data")
  private List<Air> data = null;

  @SerializedName("errorDetails")
  private ApiErrorDetails errorDetails = null;

  @SerializedName("warningDetails")
  private List<Warning> warningDetails = null;

  @SerializedName("version")
  private String version = null;

  /**
   * Assigns meta and returns this same instance, so setters can be chained, e.g. new
   * ResponsePackAirReservationServiceApi().meta(m).version(v).
   */
  public ResponsePackAirReservationServiceApi meta(MetaData meta) {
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

  public ResponsePackAirReservationServiceApi asyncFetch(AsyncFetch asyncFetch) {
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

  public ResponsePackAirReservationServiceApi commonData(CommonDataReservationServiceApi commonData) {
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
   * Keeps the caller's list reference without copying it, so later changes to that list show up
   * here, and addDataItem appends into the same list.
   */
  public ResponsePackAirReservationServiceApi data(List<Air> data) {
    this.data = data;
    return this;
  }

  /**
   * Creates an empty ArrayList on first use so a fresh object can be filled item by item; two
   * calls on a new instance leave a two-element list in call order, and a null item is appended
   * like any other.
   */
  public ResponsePackAirReservationServiceApi addDataItem(Air dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<Air>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Schema(description = "")
  public List<Air> getData() {
    // Returns the stored list itself, not a copy, and null when nothing was ever set, so iterate
    // only after a null check.
    return data;
  }

  public void setData(List<Air> data) {
    this.data = data;
  }

  public ResponsePackAirReservationServiceApi errorDetails(ApiErrorDetails errorDetails) {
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

  public ResponsePackAirReservationServiceApi warningDetails(List<Warning> warningDetails) {
    this.warningDetails = warningDetails;
    return this;
  }

  /**
   * Uses the same lazy creation as addDataItem, here for the warning list.
   */
  public ResponsePackAirReservationServiceApi addWarningDetailsItem(Warning warningDetailsItem) {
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

  public ResponsePackAirReservationServiceApi version(String version) {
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
    // Comparing runtime classes instead of using instanceof means an instance never equals a
    // subclass instance, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponsePackAirReservationServiceApi responsePackAirReservationServiceApi = (ResponsePackAirReservationServiceApi) o;
    // Objects.equals counts two null fields as equal, and the lists compare element by element in
    // order, so the same items in a different order make the objects unequal.
    return Objects.equals(this.meta, responsePackAirReservationServiceApi.meta) &&
        Objects.equals(this.asyncFetch, responsePackAirReservationServiceApi.asyncFetch) &&
        Objects.equals(this.commonData, responsePackAirReservationServiceApi.commonData) &&
        Objects.equals(this.data, responsePackAirReservationServiceApi.data) &&
        Objects.equals(this.errorDetails, responsePackAirReservationServiceApi.errorDetails) &&
        Objects.equals(this.warningDetails, responsePackAirReservationServiceApi.warningDetails) &&
        Objects.equals(this.version, responsePackAirReservationServiceApi.version);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects share a hash code; because every
    // field is mutable, changing one after using the object as a HashMap key leaves it filed under
    // the old hash.
    return Objects.hash(meta, asyncFetch, commonData, data, errorDetails, warningDetails, version);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponsePackAirReservationServiceApi {\n");
    
    // Each value passes through toIndentedString so that its own multi-line text lines up under
    // this field's label.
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
    // A null field prints as the word null instead of failing on a toString() call.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after every newline, so a nested value printing "a\nb" becomes "a\n
    // b"; the first line gets none because the label already precedes it.
    return o.toString().replace("\n", "\n    ");
  }

}
