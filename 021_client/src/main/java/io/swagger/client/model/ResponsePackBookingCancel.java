/*
 * Models one decoded reply whose payload is a list of BookingCancel items, together with metadata,
 * async-fetch details, common data, error details, warnings and a version string. Gson fills the
 * seven private fields using the JSON keys in their SerializedName annotations, and callers read
 * them via the getters. Each field can be set with a method that returns this, for chaining, or
 * with a void setter. The data and warning lists also accept items one at a time. equals, hashCode
 * and toString all use the same seven fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResponsePackBookingCancel {
  @SerializedName("meta")
  private MetaData meta = null;

  @SerializedName("asyncFetch")
  private AsyncFetch asyncFetch = null;

  @SerializedName("commonData")
  private CommonDataReservationServiceApi commonData = null;

  /**
   * Holds null until data(), setData() or addDataItem() sets a list; if the JSON omits this key,
   * the initial null remains instead of an empty list.
   */
  @SerializedName("data")
  private List<BookingCancel> data = null;

  @SerializedName("errorDetails")
  private ApiErrorDetails errorDetails = null;

  @SerializedName("warningDetails")
  private List<Warning> warningDetails = null;

  @SerializedName("version")
  private String version = null;

  /**
   * Assigns meta and returns this, so settings chain, e.g. new
   * ResponsePackBookingCancel().meta(m).data(list).
   */
  public ResponsePackBookingCancel meta(MetaData meta) {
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

  public ResponsePackBookingCancel asyncFetch(AsyncFetch asyncFetch) {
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

  public ResponsePackBookingCancel commonData(CommonDataReservationServiceApi commonData) {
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
   * Keeps the passed list by reference, with no copy, so the caller's later edits are seen here
   * and addDataItem appends to that same list.
   */
  public ResponsePackBookingCancel data(List<BookingCancel> data) {
    this.data = data;
    return this;
  }

  /**
   * On the first call an empty ArrayList is created, then each item is appended; three calls on a
   * new object produce three elements in call order, and null items are accepted.
   */
  public ResponsePackBookingCancel addDataItem(BookingCancel dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<BookingCancel>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Schema(description = "")
  public List<BookingCancel> getData() {
    // Returns the internal list itself, not a copy, and null if never set, so null-check before
    // iterating.
    return data;
  }

  public void setData(List<BookingCancel> data) {
    this.data = data;
  }

  public ResponsePackBookingCancel errorDetails(ApiErrorDetails errorDetails) {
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

  public ResponsePackBookingCancel warningDetails(List<Warning> warningDetails) {
    this.warningDetails = warningDetails;
    return this;
  }

  /**
   * Same lazy list creation as addDataItem, for warningDetails.
   */
  public ResponsePackBookingCancel addWarningDetailsItem(Warning warningDetailsItem) {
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

  public ResponsePackBookingCancel version(String version) {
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
    // Using getClass rather than instanceof means a subclass instance never equals this class,
    // even with matching fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponsePackBookingCancel responsePackBookingCancel = (ResponsePackBookingCancel) o;
    // Paired nulls are equal under Objects.equals, and the lists are compared in order, so the
    // same cancellations in a different order give false.
    return Objects.equals(this.meta, responsePackBookingCancel.meta) &&
        Objects.equals(this.asyncFetch, responsePackBookingCancel.asyncFetch) &&
        Objects.equals(this.commonData, responsePackBookingCancel.commonData) &&
        Objects.equals(this.data, responsePackBookingCancel.data) &&
        Objects.equals(this.errorDetails, responsePackBookingCancel.errorDetails) &&
        Objects.equals(this.warningDetails, responsePackBookingCancel.warningDetails) &&
        Objects.equals(this.version, responsePackBookingCancel.version);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields equals checks, so equal objects agree; changing a field while the
    // object is a HashMap key leaves it under its earlier hash.
    return Objects.hash(meta, asyncFetch, commonData, data, errorDetails, warningDetails, version);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponsePackBookingCancel {\n");
    
    // toIndentedString is applied to every value so that nested multi-line output stays aligned
    // under its label.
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
    // Prints null for an absent value instead of calling toString() on it.
    if (o == null) {
      return "null";
    }
    // Four spaces follow each newline, e.g. "m\nn" becomes "m\n    n"; the first line is left bare
    // because the label precedes it.
    return o.toString().replace("\n", "\n    ");
  }

}
