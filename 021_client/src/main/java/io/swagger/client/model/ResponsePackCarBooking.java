/*
 * Represents a response envelope carrying a list of CarBooking records, together with metadata,
 * async-fetch details, a CommonDataReservationServiceApi block, error details, warnings and a
 * version string. Gson reads and writes each field under the JSON key in its @SerializedName
 * annotation. Values go in through chaining setters, plain setters or, for the two lists, add
 * methods that build the list lazily. Objects compare, hash and print by all seven fields, with no
 * other state involved.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResponsePackCarBooking {
  /**
   * Fields start as null, so callers must null-check before use; for example getData().size() on a
   * fresh object throws NullPointerException.
   */
  @SerializedName("meta")
  private MetaData meta = null;

  @SerializedName("asyncFetch")
  private AsyncFetch asyncFetch = null;

  @SerializedName("commonData")
  private CommonDataReservationServiceApi commonData = null;

  @SerializedName("data")
  private List<CarBooking> data = null;

  @SerializedName("errorDetails")
  private ApiErrorDetails errorDetails = null;

  @SerializedName("warningDetails")
  private List<Warning> warningDetails = null;

  @SerializedName("version")
  private String version = null;

  /**
   * Returning this lets a whole envelope be built in one expression, each call overwriting any
   * earlier value for its field.
   */
  public ResponsePackCarBooking meta(MetaData meta) {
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

  public ResponsePackCarBooking asyncFetch(AsyncFetch asyncFetch) {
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

  public ResponsePackCarBooking commonData(CommonDataReservationServiceApi commonData) {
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
   * Assigns the list by reference, so the caller and this object share one list from then on.
   */
  public ResponsePackCarBooking data(List<CarBooking> data) {
    this.data = data;
    return this;
  }

  /**
   * Only a null data triggers a new ArrayList, so an empty list already set is kept and appended
   * to rather than replaced.
   */
  public ResponsePackCarBooking addDataItem(CarBooking dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<CarBooking>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Schema(description = "")
  public List<CarBooking> getData() {
    return data;
  }

  public void setData(List<CarBooking> data) {
    this.data = data;
  }

  public ResponsePackCarBooking errorDetails(ApiErrorDetails errorDetails) {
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

  public ResponsePackCarBooking warningDetails(List<Warning> warningDetails) {
    this.warningDetails = warningDetails;
    return this;
  }

  /**
   * With warningDetails null, the first call creates the list; every later call appends, keeping
   * insertion order, which equals relies on when comparing lists.
   */
  public ResponsePackCarBooking addWarningDetailsItem(Warning warningDetailsItem) {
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

  /**
   * Stores the string as given, with no check on format, null or emptiness.
   */
  public ResponsePackCarBooking version(String version) {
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
    // The exact-class check means a subclass instance is never equal to an instance of this class,
    // even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponsePackCarBooking responsePackCarBooking = (ResponsePackCarBooking) o;
    // All seven fields must match; a null field equals only another null, never an empty list or
    // empty string.
    return Objects.equals(this.meta, responsePackCarBooking.meta) &&
        Objects.equals(this.asyncFetch, responsePackCarBooking.asyncFetch) &&
        Objects.equals(this.commonData, responsePackCarBooking.commonData) &&
        Objects.equals(this.data, responsePackCarBooking.data) &&
        Objects.equals(this.errorDetails, responsePackCarBooking.errorDetails) &&
        Objects.equals(this.warningDetails, responsePackCarBooking.warningDetails) &&
        Objects.equals(this.version, responsePackCarBooking.version);
  }

  @Override
  public int hashCode() {
    // Covers the same fields as equals in the same order, keeping equal objects' hash codes equal;
    // changes to the shared lists after insertion into a hash-based collection alter the hash.
    return Objects.hash(meta, asyncFetch, commonData, data, errorDetails, warningDetails, version);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponsePackCarBooking {\n");
    
    // toIndentedString keeps multi-line nested values aligned under their labels and prints unset
    // fields as null.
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
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Every line break in the nested text gains four spaces, so a nested object two levels deep
    // ends up indented eight spaces in the outer output.
    return o.toString().replace("\n", "\n    ");
  }

}
