/*
 * Holds one hotel search response envelope for JSON: metadata, async fetch details, common data, a
 * list of HotelHotelSearchApi results, error details, warnings and a version string. Each field
 * has three methods: a fluent method that assigns it and returns this for chaining, a void setter
 * and a getter. The two list fields also get an add method that creates the list on first use.
 * equals and hashCode cover the same seven fields, and toString prints them through
 * toIndentedString so nested values keep their indentation.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResponsePackHotel {
  @SerializedName("meta")
  private MetaData meta = null;

  @SerializedName("asyncFetch")
  private AsyncFetch asyncFetch = null;

  @SerializedName("commonData")
  private CommonDataHotelSearchApi commonData = null;

  /**
   * Stays null until it is set or first added to, so callers of getData must handle null as well
   * as an empty list.
   */
  @SerializedName("data")
  private List<HotelHotelSearchApi> data = null;

  @SerializedName("errorDetails")
  private ApiErrorDetails errorDetails = null;

  @SerializedName("warningDetails")
  private List<Warning> warningDetails = null;

  @SerializedName("version")
  private String version = null;

  public ResponsePackHotel meta(MetaData meta) {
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

  public ResponsePackHotel asyncFetch(AsyncFetch asyncFetch) {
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

  public ResponsePackHotel commonData(CommonDataHotelSearchApi commonData) {
    this.commonData = commonData;
    return this;
  }

   /**
   * Get commonData
   * @return commonData
  **/
  @Schema(description = "")
  public CommonDataHotelSearchApi getCommonData() {
    return commonData;
  }

  public void setCommonData(CommonDataHotelSearchApi commonData) {
    this.commonData = commonData;
  }

  /**
   * Stores the caller's list reference, not a copy, so later changes to that list show up here and
   * in equals and hashCode.
   */
  public ResponsePackHotel data(List<HotelHotelSearchApi> data) {
    this.data = data;
    return this;
  }

  public ResponsePackHotel addDataItem(HotelHotelSearchApi dataItem) {
    // The first add on a null list makes a new ArrayList. After that, items go into whatever list
    // is held, so a list passed in through data or setData must support add.
    if (this.data == null) {
      this.data = new ArrayList<HotelHotelSearchApi>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Schema(description = "")
  public List<HotelHotelSearchApi> getData() {
    return data;
  }

  public void setData(List<HotelHotelSearchApi> data) {
    this.data = data;
  }

  public ResponsePackHotel errorDetails(ApiErrorDetails errorDetails) {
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

  public ResponsePackHotel warningDetails(List<Warning> warningDetails) {
    this.warningDetails = warningDetails;
    return this;
  }

  public ResponsePackHotel addWarningDetailsItem(Warning warningDetailsItem) {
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

  public ResponsePackHotel version(String version) {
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
    // Using getClass rather than instanceof means an instance of a subclass never equals this
    // class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponsePackHotel responsePackHotel = (ResponsePackHotel) o;
    return Objects.equals(this.meta, responsePackHotel.meta) &&
        Objects.equals(this.asyncFetch, responsePackHotel.asyncFetch) &&
        Objects.equals(this.commonData, responsePackHotel.commonData) &&
        Objects.equals(this.data, responsePackHotel.data) &&
        Objects.equals(this.errorDetails, responsePackHotel.errorDetails) &&
        Objects.equals(this.warningDetails, responsePackHotel.warningDetails) &&
        Objects.equals(this.version, responsePackHotel.version);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects give equal hash codes, but
    // changing a field changes the hash.
    return Objects.hash(meta, asyncFetch, commonData, data, errorDetails, warningDetails, version);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponsePackHotel {\n");
    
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
    // Puts four spaces after every newline, so "a\nb" becomes "a\n    b", while the first line
    // stays unindented beside its label.
    return o.toString().replace("\n", "\n    ");
  }
}
