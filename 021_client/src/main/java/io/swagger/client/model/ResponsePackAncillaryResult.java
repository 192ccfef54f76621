/*
 * Represents one decoded reply whose payload is a list of AncillaryResult items, along with
 * metadata, async-fetch details, common data, error details, warnings and a version string. Gson
 * writes the seven private fields from the JSON keys named in their SerializedName annotations,
 * and the getters expose them. For every field there is a chaining method that returns this and a
 * plain void setter. The two lists can also be extended one element at a time. equals, hashCode
 * and toString use the same seven fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResponsePackAncillaryResult {
  @SerializedName("meta")
  private MetaData meta = null;

  @SerializedName("asyncFetch")
  private AsyncFetch asyncFetch = null;

  @SerializedName("commonData")
  private CommonDataReservationServiceApi commonData = null;

  /**
   * Remains null until data(), setData() or addDataItem() puts a list here; when the reply has no
   * such key, the field keeps its initial null, not an empty list.
   */
  @SerializedName("data")
  private List<AncillaryResult> data = null;

  @SerializedName("errorDetails")
  private ApiErrorDetails errorDetails = null;

  @SerializedName("warningDetails")
  private List<Warning> warningDetails = null;

  @SerializedName("version")
  private String version = null;

  /**
   * Sets meta and returns this instance for chaining, e.g. new
   * ResponsePackAncillaryResult().meta(m).version(v).
   */
  public ResponsePackAncillaryResult meta(MetaData meta) {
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

  public ResponsePackAncillaryResult asyncFetch(AsyncFetch asyncFetch) {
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

  public ResponsePackAncillaryResult commonData(CommonDataReservationServiceApi commonData) {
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
   * Assigns the given list by reference, without a copy, so outside changes to it appear here, and
   * addDataItem grows that same list.
   */
  public ResponsePackAncillaryResult data(List<AncillaryResult> data) {
    this.data = data;
    return this;
  }

  /**
   * Builds an empty ArrayList on first use, then appends; two calls on a fresh instance yield a
   * two-element list in call order, and a null argument is appended as is.
   */
  public ResponsePackAncillaryResult addDataItem(AncillaryResult dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<AncillaryResult>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Schema(description = "")
  public List<AncillaryResult> getData() {
    // Gives back the live internal list, not a copy, or null when unset, so callers need a null
    // check before iterating.
    return data;
  }

  public void setData(List<AncillaryResult> data) {
    this.data = data;
  }

  public ResponsePackAncillaryResult errorDetails(ApiErrorDetails errorDetails) {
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

  public ResponsePackAncillaryResult warningDetails(List<Warning> warningDetails) {
    this.warningDetails = warningDetails;
    return this;
  }

  /**
   * Follows the same lazy creation as addDataItem, for the warning list.
   */
  public ResponsePackAncillaryResult addWarningDetailsItem(Warning warningDetailsItem) {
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

  public ResponsePackAncillaryResult version(String version) {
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
    // Matching on exact runtime class rather than instanceof keeps subclass instances from ever
    // comparing equal to this type.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponsePackAncillaryResult responsePackAncillaryResult = (ResponsePackAncillaryResult) o;
    // Objects.equals treats a pair of nulls as equal, and lists compare in order, so identical
    // items in another order give false.
    return Objects.equals(this.meta, responsePackAncillaryResult.meta) &&
        Objects.equals(this.asyncFetch, responsePackAncillaryResult.asyncFetch) &&
        Objects.equals(this.commonData, responsePackAncillaryResult.commonData) &&
        Objects.equals(this.data, responsePackAncillaryResult.data) &&
        Objects.equals(this.errorDetails, responsePackAncillaryResult.errorDetails) &&
        Objects.equals(this.warningDetails, responsePackAncillaryResult.warningDetails) &&
        Objects.equals(this.version, responsePackAncillaryResult.version);
  }

  @Override
  public int hashCode() {
    // Built from the same fields equals compares, so equal objects hash alike; altering a field
    // after using the object as a map key strands it under the old hash.
    return Objects.hash(meta, asyncFetch, commonData, data, errorDetails, warningDetails, version);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponsePackAncillaryResult {\n");
    
    // Each value is passed through toIndentedString so that nested multi-line text stays indented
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
    // Null becomes the literal text null, avoiding a call on a null reference.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so "p\nq" becomes "p\n    q"; the first line is not
    // indented because it sits after the label.
    return o.toString().replace("\n", "\n    ");
  }

}
