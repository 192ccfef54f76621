/*
 * Represents one parsed response whose data list holds AirFareRuleResult entries and whose
 * commonData is a CommonDataAirSearchApi. Gson populates the seven fields from the JSON keys named
 * by @SerializedName, and consumers read them through the getters. Each field also has a fluent
 * method that assigns the value and returns this, so a whole instance can be built in one chained
 * expression, plus a plain void setter. The list fields are null until a list is supplied or the
 * first item is added. equals, hashCode and toString all visit the same seven fields, so they must
 * change together.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResponsePackAirFareRuleResult {
  @SerializedName("meta")
  private MetaData meta = null;

  @SerializedName("asyncFetch")
  private AsyncFetch asyncFetch = null;

  @SerializedName("commonData")
  private CommonDataAirSearchApi commonData = null;

  /**
   * Null until filled, so getData may return null; check it before looping.
   */
  @SerializedName("data")
  private List<AirFareRuleResult> data = null;

  @SerializedName("errorDetails")
  private ApiErrorDetails errorDetails = null;

  @SerializedName("warningDetails")
  private List<Warning> warningDetails = null;

  @SerializedName("version")
  private String version = null;

  /**
   * Stores meta and returns this, letting calls chain, e.g.
   * result.meta(m).commonData(c).version(v).
   */
  public ResponsePackAirFareRuleResult meta(MetaData meta) {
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

  public ResponsePackAirFareRuleResult asyncFetch(AsyncFetch asyncFetch) {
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

  public ResponsePackAirFareRuleResult commonData(CommonDataAirSearchApi commonData) {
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

  public ResponsePackAirFareRuleResult data(List<AirFareRuleResult> data) {
    this.data = data;
    return this;
  }

  public ResponsePackAirFareRuleResult addDataItem(AirFareRuleResult dataItem) {
    // On the first add a fresh ArrayList replaces the null field. Later adds, or adds after data
    // or setData supplied a list, append to the existing list, which may be owned by the caller.
    if (this.data == null) {
      this.data = new ArrayList<AirFareRuleResult>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Schema(description = "")
  public List<AirFareRuleResult> getData() {
    return data;
  }

  /**
   * The list is kept by reference, not copied, so caller and object share it; null returns the
   * field to unset.
   */
  public void setData(List<AirFareRuleResult> data) {
    this.data = data;
  }

  public ResponsePackAirFareRuleResult errorDetails(ApiErrorDetails errorDetails) {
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

  public ResponsePackAirFareRuleResult warningDetails(List<Warning> warningDetails) {
    this.warningDetails = warningDetails;
    return this;
  }

  public ResponsePackAirFareRuleResult addWarningDetailsItem(Warning warningDetailsItem) {
    // The same null-to-new-list step as in addDataItem, so adding the first warning needs no
    // setup.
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

  public ResponsePackAirFareRuleResult version(String version) {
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
    // Requires the identical runtime class, so a subclass instance is never equal here and
    // symmetry holds in both directions.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponsePackAirFareRuleResult responsePackAirFareRuleResult = (ResponsePackAirFareRuleResult) o;
    // Objects.equals on each field pair: unset matches unset, while a set field never matches an
    // unset one.
    return Objects.equals(this.meta, responsePackAirFareRuleResult.meta) &&
        Objects.equals(this.asyncFetch, responsePackAirFareRuleResult.asyncFetch) &&
        Objects.equals(this.commonData, responsePackAirFareRuleResult.commonData) &&
        Objects.equals(this.data, responsePackAirFareRuleResult.data) &&
        Objects.equals(this.errorDetails, responsePackAirFareRuleResult.errorDetails) &&
        Objects.equals(this.warningDetails, responsePackAirFareRuleResult.warningDetails) &&
        Objects.equals(this.version, responsePackAirFareRuleResult.version);
  }

  @Override
  public int hashCode() {
    // Uses the same seven fields in the same order as equals, so equal instances always hash the
    // same.
    return Objects.hash(meta, asyncFetch, commonData, data, errorDetails, warningDetails, version);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponsePackAirFareRuleResult {\n");
    
    // toIndentedString keeps multi-line nested output aligned under each label inside the outer
    // braces.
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
    // Every newline is followed by four added spaces, e.g. "p\nq" becomes "p\n    q"; null was
    // already handled above as the text "null".
    return o.toString().replace("\n", "\n    ");
  }

}
