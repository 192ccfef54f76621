/*
 * Models one parsed response whose data list holds AirCancellationCharges entries, together with
 * meta, async-fetch, common, error, warning and version fields. Gson binds each field to the JSON
 * key in its @SerializedName, and the getters expose the values afterwards. For building instances
 * in code, each fluent method named after a field sets it and returns this so calls can be
 * chained; the void setters do the same without returning anything. The data and warning lists are
 * null until a list is assigned or an item is added. equals, hashCode and toString each cover all
 * seven fields in one fixed order, so any new field belongs in all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResponsePackAirCancellationCharges {
  @SerializedName("meta")
  private MetaData meta = null;

  @SerializedName("asyncFetch")
  private AsyncFetch asyncFetch = null;

  @SerializedName("commonData")
  private CommonDataReservationServiceApi commonData = null;

  /**
   * Starts null, not empty; it only becomes a list when setData, data or addDataItem supplies one.
   */
  @SerializedName("data")
  private List<AirCancellationCharges> data = null;

  @SerializedName("errorDetails")
  private ApiErrorDetails errorDetails = null;

  @SerializedName("warningDetails")
  private List<Warning> warningDetails = null;

  @SerializedName("version")
  private String version = null;

  /**
   * Chaining form of setMeta: stores the value, then returns this, so e.g.
   * charges.meta(m).version(v) sets both fields.
   */
  public ResponsePackAirCancellationCharges meta(MetaData meta) {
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

  public ResponsePackAirCancellationCharges asyncFetch(AsyncFetch asyncFetch) {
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

  public ResponsePackAirCancellationCharges commonData(CommonDataReservationServiceApi commonData) {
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

  public ResponsePackAirCancellationCharges data(List<AirCancellationCharges> data) {
    this.data = data;
    return this;
  }

  public ResponsePackAirCancellationCharges addDataItem(AirCancellationCharges dataItem) {
    // A null list is replaced by a new ArrayList before the add, so the first item can be added
    // without any prior setup. After data or setData, items go into whatever list was given, and
    // the caller sees them.
    if (this.data == null) {
      this.data = new ArrayList<AirCancellationCharges>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Schema(description = "")
  public List<AirCancellationCharges> getData() {
    return data;
  }

  /**
   * Assigns the reference directly, with no defensive copy, so edits to the passed list are
   * visible through getData; null unsets the field.
   */
  public void setData(List<AirCancellationCharges> data) {
    this.data = data;
  }

  public ResponsePackAirCancellationCharges errorDetails(ApiErrorDetails errorDetails) {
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

  public ResponsePackAirCancellationCharges warningDetails(List<Warning> warningDetails) {
    this.warningDetails = warningDetails;
    return this;
  }

  public ResponsePackAirCancellationCharges addWarningDetailsItem(Warning warningDetailsItem) {
    // Mirrors addDataItem: the warning list is created on first use and reused for every later
    // item.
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

  public ResponsePackAirCancellationCharges version(String version) {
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
    // Rejects null and any object whose runtime class differs, including subclasses, before the
    // cast below, so the cast cannot fail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponsePackAirCancellationCharges responsePackAirCancellationCharges = (ResponsePackAirCancellationCharges) o;
    // Each pair is compared with Objects.equals, which is true for two nulls and calls equals
    // otherwise; a null list therefore never equals an empty one.
    return Objects.equals(this.meta, responsePackAirCancellationCharges.meta) &&
        Objects.equals(this.asyncFetch, responsePackAirCancellationCharges.asyncFetch) &&
        Objects.equals(this.commonData, responsePackAirCancellationCharges.commonData) &&
        Objects.equals(this.data, responsePackAirCancellationCharges.data) &&
        Objects.equals(this.errorDetails, responsePackAirCancellationCharges.errorDetails) &&
        Objects.equals(this.warningDetails, responsePackAirCancellationCharges.warningDetails) &&
        Objects.equals(this.version, responsePackAirCancellationCharges.version);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the same fields and order as equals, keeping equal objects at equal hash
    // codes.
    return Objects.hash(meta, asyncFetch, commonData, data, errorDetails, warningDetails, version);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponsePackAirCancellationCharges {\n");
    
    // Labels are indented four spaces inside the braces, and toIndentedString pushes any nested
    // lines to the same depth.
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
    // Adds four spaces after each newline, so a nested value printing "class X {\n  a\n}" appears
    // as "class X {\n      a\n    }" under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
