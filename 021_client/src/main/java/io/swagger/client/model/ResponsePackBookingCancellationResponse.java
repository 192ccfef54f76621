/*
 * Holds one response envelope whose payload is a list of BookingCancellationResponse items,
 * alongside metadata, async-fetch details, a CommonDataReservationServiceApi block, error details,
 * warnings and a version string. Gson binds each field to the JSON key named in its
 * @SerializedName annotation. Each field has a setter that returns this for chaining, a getter and
 * a void setter, and the two list fields also get add methods that create the list on first use.
 * equals, hashCode and toString all read the same seven fields in the same order, so adding or
 * removing a field means updating all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResponsePackBookingCancellationResponse {
  /**
   * Every field starts as null, so a key missing from the JSON, or a value never set, leaves it
   * null rather than an empty object or list.
   */
  @SerializedName("meta")
  private MetaData meta = null;

  @SerializedName("asyncFetch")
  private AsyncFetch asyncFetch = null;

  @SerializedName("commonData")
  private CommonDataReservationServiceApi commonData = null;

  @SerializedName("data")
  private List<BookingCancellationResponse> data = null;

  @SerializedName("errorDetails")
  private ApiErrorDetails errorDetails = null;

  @SerializedName("warningDetails")
  private List<Warning> warningDetails = null;

  @SerializedName("version")
  private String version = null;

  /**
   * Returns this so calls chain, e.g. new
   * ResponsePackBookingCancellationResponse().meta(m).version(v); setMeta makes the same
   * assignment without a return value.
   */
  public ResponsePackBookingCancellationResponse meta(MetaData meta) {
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

  public ResponsePackBookingCancellationResponse asyncFetch(AsyncFetch asyncFetch) {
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

  public ResponsePackBookingCancellationResponse commonData(CommonDataReservationServiceApi commonData) {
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
   * Stores the caller's list itself, not a copy, so later changes to that list show up here and in
   * equals and hashCode.
   */
  public ResponsePackBookingCancellationResponse data(List<BookingCancellationResponse> data) {
    this.data = data;
    return this;
  }

  /**
   * Creates an ArrayList only while data is still null; after data(list) or setData(list) it
   * appends to the caller's list instead, which throws UnsupportedOperationException if that list
   * does not support add.
   */
  public ResponsePackBookingCancellationResponse addDataItem(BookingCancellationResponse dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<BookingCancellationResponse>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Schema(description = "")
  public List<BookingCancellationResponse> getData() {
    // Returns the live list, or null if nothing was set or added, so modifying the result modifies
    // this object.
    return data;
  }

  public void setData(List<BookingCancellationResponse> data) {
    this.data = data;
  }

  public ResponsePackBookingCancellationResponse errorDetails(ApiErrorDetails errorDetails) {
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

  public ResponsePackBookingCancellationResponse warningDetails(List<Warning> warningDetails) {
    this.warningDetails = warningDetails;
    return this;
  }

  public ResponsePackBookingCancellationResponse addWarningDetailsItem(Warning warningDetailsItem) {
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

  public ResponsePackBookingCancellationResponse version(String version) {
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


  /**
   * Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
   * instance of this class, even when every field matches.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponsePackBookingCancellationResponse responsePackBookingCancellationResponse = (ResponsePackBookingCancellationResponse) o;
    // Objects.equals treats two nulls as equal but a null list and an empty list as different:
    // data null on one side and an empty ArrayList on the other gives false.
    return Objects.equals(this.meta, responsePackBookingCancellationResponse.meta) &&
        Objects.equals(this.asyncFetch, responsePackBookingCancellationResponse.asyncFetch) &&
        Objects.equals(this.commonData, responsePackBookingCancellationResponse.commonData) &&
        Objects.equals(this.data, responsePackBookingCancellationResponse.data) &&
        Objects.equals(this.errorDetails, responsePackBookingCancellationResponse.errorDetails) &&
        Objects.equals(this.warningDetails, responsePackBookingCancellationResponse.warningDetails) &&
        Objects.equals(this.version, responsePackBookingCancellationResponse.version);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal objects get equal hash codes;
    // mutating a list afterwards changes the hash, which matters while the object sits in a
    // HashSet or is a HashMap key.
    return Objects.hash(meta, asyncFetch, commonData, data, errorDetails, warningDetails, version);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponsePackBookingCancellationResponse {\n");
    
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
    // A null field prints as the text null instead of throwing a NullPointerException inside
    // toString.
    if (o == null) {
      return "null";
    }
    // Worked example: a nested value that prints as "class X {\n    a: 1\n}" becomes "class X {\n
    // a: 1\n    }", so its first line stays beside the field label and its closing brace lines up
    // with the other fields.
    return o.toString().replace("\n", "\n    ");
  }

}
