/*
 * Wraps one ancillary search reply in the same seven-part layout as the air search wrapper. It
 * differs in that common data is a CommonDataReservationServiceApi and the data list holds
 * AirAncillarySearchResponse items. Gson maps each part to the JSON key named in its
 * @SerializedName. Values come in through chainable methods returning this, through setters, or,
 * for the two lists, item by item through add methods that create the list on first use. equals,
 * hashCode and toString cover all seven fields. Because equals matches on exact class, an instance
 * never equals a ResponsePackAir, even when every field holds the same values.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResponsePackAirAncillarySearchResponse {
  @SerializedName("meta")
  private MetaData meta = null;

  @SerializedName("asyncFetch")
  private AsyncFetch asyncFetch = null;

  /**
   * Same JSON key as in the air search wrapper but a different Java type, so Gson reads this key's
   * object into CommonDataReservationServiceApi here.
   */
  @SerializedName("commonData")
  private CommonDataReservationServiceApi commonData = null;

  /**
   * Result list; null until set or until addDataItem creates it, so an absent list and an empty
   * one are distinct states.
   */
  @SerializedName("data")
  private List<AirAncillarySearchResponse> data = null;

  @SerializedName("errorDetails")
  private ApiErrorDetails errorDetails = null;

  /**
   * Warnings are kept in a separate list from errorDetails; both can be filled at once, as nothing
   * here links them.
   */
  @SerializedName("warningDetails")
  private List<Warning> warningDetails = null;

  @SerializedName("version")
  private String version = null;

  /**
   * Chainable setter, as are the other one-argument methods named after fields: stores the value,
   * null included, and returns this.
   */
  public ResponsePackAirAncillarySearchResponse meta(MetaData meta) {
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

  public ResponsePackAirAncillarySearchResponse asyncFetch(AsyncFetch asyncFetch) {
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

  public ResponsePackAirAncillarySearchResponse commonData(CommonDataReservationServiceApi commonData) {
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

  public ResponsePackAirAncillarySearchResponse data(List<AirAncillarySearchResponse> data) {
    this.data = data;
    return this;
  }

  /**
   * Creates the list only when it is still null, so two calls on a fresh object give [a, b]. If a
   * list was set earlier through data or setData, the item goes into that same list object.
   */
  public ResponsePackAirAncillarySearchResponse addDataItem(AirAncillarySearchResponse dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<AirAncillarySearchResponse>();
    }
    this.data.add(dataItem);
    return this;
  }

  /**
   * Get data
   * @return data
  **/
  @Schema(description = "")
  public List<AirAncillarySearchResponse> getData() {
    // Returns the stored list itself, so changes made through it alter this object's equals and
    // hashCode results.
    return data;
  }

  public void setData(List<AirAncillarySearchResponse> data) {
    this.data = data;
  }

  public ResponsePackAirAncillarySearchResponse errorDetails(ApiErrorDetails errorDetails) {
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

  public ResponsePackAirAncillarySearchResponse warningDetails(List<Warning> warningDetails) {
    this.warningDetails = warningDetails;
    return this;
  }

  /**
   * Same lazy creation as addDataItem; null items and repeats are appended unchecked.
   */
  public ResponsePackAirAncillarySearchResponse addWarningDetailsItem(Warning warningDetailsItem) {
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

  public ResponsePackAirAncillarySearchResponse version(String version) {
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
    // Exact class comparison, so neither a subclass nor a ResponsePackAir with identical fields is
    // ever equal to this object.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponsePackAirAncillarySearchResponse responsePackAirAncillarySearchResponse = (ResponsePackAirAncillarySearchResponse) o;
    // Objects.equals treats two nulls as equal; lists match only with equal items in the same
    // order.
    return Objects.equals(this.meta, responsePackAirAncillarySearchResponse.meta) &&
        Objects.equals(this.asyncFetch, responsePackAirAncillarySearchResponse.asyncFetch) &&
        Objects.equals(this.commonData, responsePackAirAncillarySearchResponse.commonData) &&
        Objects.equals(this.data, responsePackAirAncillarySearchResponse.data) &&
        Objects.equals(this.errorDetails, responsePackAirAncillarySearchResponse.errorDetails) &&
        Objects.equals(this.warningDetails, responsePackAirAncillarySearchResponse.warningDetails) &&
        Objects.equals(this.version, responsePackAirAncillarySearchResponse.version);
  }

  @Override
  public int hashCode() {
    // Same seven fields as equals, so equal objects hash alike; changing a field after storing the
    // object in a hash-based collection changes its hash.
    return Objects.hash(meta, asyncFetch, commonData, data, errorDetails, warningDetails, version);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Prints the class name, then one indented line per field in declaration order, then a closing
    // brace.
    sb.append("class ResponsePackAirAncillarySearchResponse {\n");
    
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
    // An unset field prints as the text null instead of failing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, so a nested line "x: 1" printed under a field ends up
    // with eight spaces in total, one level deeper than the field name.
    return o.toString().replace("\n", "\n    ");
  }

}
