/*
 * Holds one reservation-service response envelope for JSON whose data is a list of PassivePnrBook
 * items, with metadata, async fetch details, CommonDataReservationServiceApi common data, error
 * details, warnings and a version. Each field can be set through a fluent method that returns
 * this, through a void setter, or, for the two lists, one item at a time. The add methods build
 * their ArrayList when first called on a null list. equals and hashCode compare and hash all seven
 * fields. toString lists them with nested output indented by toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResponsePackPassivePnrBook {
  @SerializedName("meta")
  private MetaData meta = null;

  @SerializedName("asyncFetch")
  private AsyncFetch asyncFetch = null;

  @SerializedName("commonData")
  private CommonDataReservationServiceApi commonData = null;

  @SerializedName("data")
  private List<PassivePnrBook> data = null;

  @SerializedName("errorDetails")
  private ApiErrorDetails errorDetails = null;

  @SerializedName("warningDetails")
  private List<Warning> warningDetails = null;

  @SerializedName("version")
  private String version = null;

  public ResponsePackPassivePnrBook meta(MetaData meta) {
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
   * Chaining works because each fluent method returns the same instance rather than a new one, so
   * the receiver is changed in place.
   */
  public ResponsePackPassivePnrBook asyncFetch(AsyncFetch asyncFetch) {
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

  public ResponsePackPassivePnrBook commonData(CommonDataReservationServiceApi commonData) {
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

  public ResponsePackPassivePnrBook data(List<PassivePnrBook> data) {
    this.data = data;
    return this;
  }

  public ResponsePackPassivePnrBook addDataItem(PassivePnrBook dataItem) {
    // On first use this replaces a null list with a new ArrayList. Later calls append, so three
    // calls on a fresh object give three items in call order.
    if (this.data == null) {
      this.data = new ArrayList<PassivePnrBook>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Schema(description = "")
  public List<PassivePnrBook> getData() {
    // Gives back the live list, or null if none was ever set or added, and edits through it change
    // this object's equality and hash.
    return data;
  }

  public void setData(List<PassivePnrBook> data) {
    this.data = data;
  }

  public ResponsePackPassivePnrBook errorDetails(ApiErrorDetails errorDetails) {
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

  public ResponsePackPassivePnrBook warningDetails(List<Warning> warningDetails) {
    this.warningDetails = warningDetails;
    return this;
  }

  public ResponsePackPassivePnrBook addWarningDetailsItem(Warning warningDetailsItem) {
    // Mirrors addDataItem: a null warnings list becomes an empty ArrayList, then the warning is
    // appended.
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

  public ResponsePackPassivePnrBook version(String version) {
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
    // Returns false for null or a different runtime class before the cast, so the cast cannot
    // throw ClassCastException.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponsePackPassivePnrBook responsePackPassivePnrBook = (ResponsePackPassivePnrBook) o;
    // Each field pair goes through Objects.equals, which is null-tolerant and compares the lists
    // element by element in order.
    return Objects.equals(this.meta, responsePackPassivePnrBook.meta) &&
        Objects.equals(this.asyncFetch, responsePackPassivePnrBook.asyncFetch) &&
        Objects.equals(this.commonData, responsePackPassivePnrBook.commonData) &&
        Objects.equals(this.data, responsePackPassivePnrBook.data) &&
        Objects.equals(this.errorDetails, responsePackPassivePnrBook.errorDetails) &&
        Objects.equals(this.warningDetails, responsePackPassivePnrBook.warningDetails) &&
        Objects.equals(this.version, responsePackPassivePnrBook.version);
  }

  @Override
  public int hashCode() {
    // Objects.hash hashes the same fields equals compares, so equal envelopes produce equal hash
    // codes.
    return Objects.hash(meta, asyncFetch, commonData, data, errorDetails, warningDetails, version);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponsePackPassivePnrBook {\n");
    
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
    // Prints null fields as "null". Otherwise each newline gains four spaces, so a two-line nested
    // value shows its second line indented below the label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
