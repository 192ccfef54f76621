/*
 * Holds one reservation-service response envelope for JSON whose data is a list of HotelPrebook
 * items, along with metadata, async fetch details, CommonDataReservationServiceApi common data,
 * error details, warnings and a version string. Fields can be filled by chained fluent calls, by
 * void setters, or item by item through addDataItem and addWarningDetailsItem. The add methods
 * allocate their list only when it is still null. Two objects are equal when all seven fields are
 * equal, and hashCode and toString use that same field set.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResponsePackHotelPrebook {
  @SerializedName("meta")
  private MetaData meta = null;

  @SerializedName("asyncFetch")
  private AsyncFetch asyncFetch = null;

  @SerializedName("commonData")
  private CommonDataReservationServiceApi commonData = null;

  /**
   * May be null, empty or filled, and these three states are told apart by equals, since
   * Objects.equals(null, emptyList) is false.
   */
  @SerializedName("data")
  private List<HotelPrebook> data = null;

  @SerializedName("errorDetails")
  private ApiErrorDetails errorDetails = null;

  @SerializedName("warningDetails")
  private List<Warning> warningDetails = null;

  @SerializedName("version")
  private String version = null;

  public ResponsePackHotelPrebook meta(MetaData meta) {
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

  public ResponsePackHotelPrebook asyncFetch(AsyncFetch asyncFetch) {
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

  public ResponsePackHotelPrebook commonData(CommonDataReservationServiceApi commonData) {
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
   * Assigns the given reference directly, so passing null clears the list, and passing a shared
   * list makes this object see later edits to it.
   */
  public ResponsePackHotelPrebook data(List<HotelPrebook> data) {
    this.data = data;
    return this;
  }

  public ResponsePackHotelPrebook addDataItem(HotelPrebook dataItem) {
    // Creates the list only when it is absent, so earlier items are kept. For example, after
    // data(list) with two items, one more add leaves three.
    if (this.data == null) {
      this.data = new ArrayList<HotelPrebook>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Schema(description = "")
  public List<HotelPrebook> getData() {
    return data;
  }

  public void setData(List<HotelPrebook> data) {
    this.data = data;
  }

  public ResponsePackHotelPrebook errorDetails(ApiErrorDetails errorDetails) {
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

  public ResponsePackHotelPrebook warningDetails(List<Warning> warningDetails) {
    this.warningDetails = warningDetails;
    return this;
  }

  public ResponsePackHotelPrebook addWarningDetailsItem(Warning warningDetailsItem) {
    // Same lazy pattern as the data list: a first warning on a null list gives a new ArrayList of
    // size one.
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

  public ResponsePackHotelPrebook version(String version) {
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
    // Comparing runtime classes with getClass means a subclass instance is never equal to this
    // class, even when all seven fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponsePackHotelPrebook responsePackHotelPrebook = (ResponsePackHotelPrebook) o;
    return Objects.equals(this.meta, responsePackHotelPrebook.meta) &&
        Objects.equals(this.asyncFetch, responsePackHotelPrebook.asyncFetch) &&
        Objects.equals(this.commonData, responsePackHotelPrebook.commonData) &&
        Objects.equals(this.data, responsePackHotelPrebook.data) &&
        Objects.equals(this.errorDetails, responsePackHotelPrebook.errorDetails) &&
        Objects.equals(this.warningDetails, responsePackHotelPrebook.warningDetails) &&
        Objects.equals(this.version, responsePackHotelPrebook.version);
  }

  @Override
  public int hashCode() {
    // Built from the same seven fields as equals, so objects that are equal hash alike, but a
    // later change to any field changes the hash.
    return Objects.hash(meta, asyncFetch, commonData, data, errorDetails, warningDetails, version);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponsePackHotelPrebook {\n");
    
    // Writes each field as a four-space label and value on its own line, between the class header
    // and the closing brace.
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
    // Inserts four spaces after each newline, so "x\ny" prints as "x\n    y" and nested blocks
    // line up under their field name.
    return o.toString().replace("\n", "\n    ");
  }
}
