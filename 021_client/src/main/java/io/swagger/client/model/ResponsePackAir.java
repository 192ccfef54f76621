/*
 * Wraps one air search reply in seven optional parts: a meta object, an async-fetch object, shared
 * common data, a list of Air results, error details, a list of warnings and a version string. Gson
 * maps each part to the JSON key named in its @SerializedName. Each part can be set through a
 * chainable method returning this or through a setter, and the two lists can grow one item at a
 * time through add methods that create the list when it is still null. equals, hashCode and
 * toString all cover the same seven fields. A null field means the part was not present.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResponsePackAir {
  @SerializedName("meta")
  private MetaData meta = null;

  @SerializedName("asyncFetch")
  private AsyncFetch asyncFetch = null;

  @SerializedName("commonData")
  private CommonDataAirSearchApi commonData = null;

  /**
   * Result list; stays null until set or until addDataItem creates it, so readers must check for
   * null as well as for an empty list.
   */
  @SerializedName("data")
  private List<Air> data = null;

  /**
   * Error details and data are independent fields here; nothing in this class requires either to
   * be null when the other is set.
   */
  @SerializedName("errorDetails")
  private ApiErrorDetails errorDetails = null;

  @SerializedName("warningDetails")
  private List<Warning> warningDetails = null;

  @SerializedName("version")
  private String version = null;

  /**
   * Chainable setter, as are the other one-argument methods named after fields: stores the value,
   * null included, and returns this.
   */
  public ResponsePackAir meta(MetaData meta) {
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

  public ResponsePackAir asyncFetch(AsyncFetch asyncFetch) {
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

  public ResponsePackAir commonData(CommonDataAirSearchApi commonData) {
    this.commonData = commonData;
    return this;
  }

  /**
   * Get commonData
   * @return commonData
  **/
  @Schema(description = "")
  public CommonDataAirSearchApi getCommonData() {
    return commonData;
  }

  public void setCommonData(CommonDataAirSearchApi commonData) {
    this.commonData = commonData;
  }

  public ResponsePackAir data(List<Air> data) {
    this.data = data;
    return this;
  }

  /**
   * Creates the list on the first call, so addDataItem(a).addDataItem(b) on a fresh object gives
   * [a, b]. A list supplied earlier through data or setData is appended to in place.
   */
  public ResponsePackAir addDataItem(Air dataItem) {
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
    // Returns the stored list itself, not a copy, so caller edits show up in this object.
    return data;
  }

  public void setData(List<Air> data) {
    this.data = data;
  }

  public ResponsePackAir errorDetails(ApiErrorDetails errorDetails) {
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

  public ResponsePackAir warningDetails(List<Warning> warningDetails) {
    this.warningDetails = warningDetails;
    return this;
  }

  /**
   * Same lazy list creation as addDataItem, for the warnings list.
   */
  public ResponsePackAir addWarningDetailsItem(Warning warningDetailsItem) {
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

  public ResponsePackAir version(String version) {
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
    // Requires the exact same class, so a subclass instance is never equal to this one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponsePackAir responsePackAir = (ResponsePackAir) o;
    // Field-by-field comparison where two nulls match, and lists must hold equal items in the same
    // order.
    return Objects.equals(this.meta, responsePackAir.meta) &&
        Objects.equals(this.asyncFetch, responsePackAir.asyncFetch) &&
        Objects.equals(this.commonData, responsePackAir.commonData) &&
        Objects.equals(this.data, responsePackAir.data) &&
        Objects.equals(this.errorDetails, responsePackAir.errorDetails) &&
        Objects.equals(this.warningDetails, responsePackAir.warningDetails) &&
        Objects.equals(this.version, responsePackAir.version);
  }

  @Override
  public int hashCode() {
    // Built from the same seven fields as equals, keeping equal objects on equal hashes.
    return Objects.hash(meta, asyncFetch, commonData, data, errorDetails, warningDetails, version);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponsePackAir {\n");
    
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
    // Adds four spaces after each newline so a nested object's lines stay indented under its field
    // name in the output.
    return o.toString().replace("\n", "\n    ");
  }

}
