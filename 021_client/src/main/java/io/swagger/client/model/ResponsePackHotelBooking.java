/*
 * Holds one reservation-service response envelope for JSON whose data is a list of HotelBooking
 * items, beside metadata, async fetch details, CommonDataReservationServiceApi common data, error
 * details, warnings and a version. Each field has a fluent method that assigns and returns this,
 * so calls chain, plus a void setter and a getter. The data and warningDetails lists are created
 * lazily by their add methods. equals, hashCode and toString all walk the same seven fields in
 * declaration order. toString hands each value to toIndentedString to keep nested output aligned.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResponsePackHotelBooking {
  @SerializedName("meta")
  private MetaData meta = null;

  @SerializedName("asyncFetch")
  private AsyncFetch asyncFetch = null;

  @SerializedName("commonData")
  private CommonDataReservationServiceApi commonData = null;

  @SerializedName("data")
  private List<HotelBooking> data = null;

  @SerializedName("errorDetails")
  private ApiErrorDetails errorDetails = null;

  @SerializedName("warningDetails")
  private List<Warning> warningDetails = null;

  @SerializedName("version")
  private String version = null;

  public ResponsePackHotelBooking meta(MetaData meta) {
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

  /**
   * Returns this after assigning, so one expression can set several fields, for example new
   * ResponsePackHotelBooking().meta(m).version(v).
   */
  public ResponsePackHotelBooking asyncFetch(AsyncFetch asyncFetch) {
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

  public ResponsePackHotelBooking commonData(CommonDataReservationServiceApi commonData) {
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

  public ResponsePackHotelBooking data(List<HotelBooking> data) {
    this.data = data;
    return this;
  }

  public ResponsePackHotelBooking addDataItem(HotelBooking dataItem) {
    // Lazy creation: with data still null, the first call makes an ArrayList of one item, and a
    // second call appends to get two, in call order.
    if (this.data == null) {
      this.data = new ArrayList<HotelBooking>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Schema(description = "")
  public List<HotelBooking> getData() {
    // Returns the held list itself, so adding to it through this reference changes this object,
    // and the result is null if nothing was ever set.
    return data;
  }

  public void setData(List<HotelBooking> data) {
    this.data = data;
  }

  public ResponsePackHotelBooking errorDetails(ApiErrorDetails errorDetails) {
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

  public ResponsePackHotelBooking warningDetails(List<Warning> warningDetails) {
    this.warningDetails = warningDetails;
    return this;
  }

  public ResponsePackHotelBooking addWarningDetailsItem(Warning warningDetailsItem) {
    // Behaves the same as addDataItem for warnings: a null list is replaced by a fresh ArrayList
    // before the item is appended.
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

  public ResponsePackHotelBooking version(String version) {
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
    // A null argument or any other runtime class returns false before the cast, so the cast below
    // cannot fail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponsePackHotelBooking responsePackHotelBooking = (ResponsePackHotelBooking) o;
    // Objects.equals counts two nulls as equal, so a field null on both sides does not make the
    // objects differ, and the lists compare element by element in order.
    return Objects.equals(this.meta, responsePackHotelBooking.meta) &&
        Objects.equals(this.asyncFetch, responsePackHotelBooking.asyncFetch) &&
        Objects.equals(this.commonData, responsePackHotelBooking.commonData) &&
        Objects.equals(this.data, responsePackHotelBooking.data) &&
        Objects.equals(this.errorDetails, responsePackHotelBooking.errorDetails) &&
        Objects.equals(this.warningDetails, responsePackHotelBooking.warningDetails) &&
        Objects.equals(this.version, responsePackHotelBooking.version);
  }

  @Override
  public int hashCode() {
    return Objects.hash(meta, asyncFetch, commonData, data, errorDetails, warningDetails, version);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponsePackHotelBooking {\n");
    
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
    // A null value prints as "null". Otherwise every line break gains four spaces, so a nested
    // toString of three lines shows its second and third lines indented under the field label.
    return o.toString().replace("\n", "\n    ");
  }
}
