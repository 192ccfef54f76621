/*
 * Carries one parsed response whose data entries are AirCancel items. Gson sets the seven fields
 * from the JSON keys given in their @SerializedName annotations, and code reads them back through
 * the getters. Instances can also be assembled in one expression with the fluent methods, each of
 * which stores its argument and returns this, or step by step with the void setters. Both list
 * fields begin null and only become lists when one is assigned or the first item is added. equals,
 * hashCode and toString cover the same seven fields, so changing the field set means editing all
 * three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResponsePackAirCancel {
  @SerializedName("meta")
  private MetaData meta = null;

  @SerializedName("asyncFetch")
  private AsyncFetch asyncFetch = null;

  @SerializedName("commonData")
  private CommonDataReservationServiceApi commonData = null;

  /**
   * Null until assigned or first added to; getData hands back null in that case rather than an
   * empty list.
   */
  @SerializedName("data")
  private List<AirCancel> data = null;

  @SerializedName("errorDetails")
  private ApiErrorDetails errorDetails = null;

  @SerializedName("warningDetails")
  private List<Warning> warningDetails = null;

  @SerializedName("version")
  private String version = null;

  /**
   * Returns this after storing, so setters chain, e.g. new
   * ResponsePackAirCancel().meta(m).errorDetails(e).
   */
  public ResponsePackAirCancel meta(MetaData meta) {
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

  public ResponsePackAirCancel asyncFetch(AsyncFetch asyncFetch) {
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

  public ResponsePackAirCancel commonData(CommonDataReservationServiceApi commonData) {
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

  public ResponsePackAirCancel data(List<AirCancel> data) {
    this.data = data;
    return this;
  }

  public ResponsePackAirCancel addDataItem(AirCancel dataItem) {
    // Makes the backing ArrayList only when none exists yet, then appends. When a list was
    // supplied earlier through data or setData, the item goes into that caller-owned list.
    if (this.data == null) {
      this.data = new ArrayList<AirCancel>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Schema(description = "")
  public List<AirCancel> getData() {
    return data;
  }

  /**
   * Stores the reference as given, with no copy, so the caller and this object share one list;
   * null resets the field.
   */
  public void setData(List<AirCancel> data) {
    this.data = data;
  }

  public ResponsePackAirCancel errorDetails(ApiErrorDetails errorDetails) {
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

  public ResponsePackAirCancel warningDetails(List<Warning> warningDetails) {
    this.warningDetails = warningDetails;
    return this;
  }

  public ResponsePackAirCancel addWarningDetailsItem(Warning warningDetailsItem) {
    // Lazy creation again: a null warning list is replaced by an empty ArrayList before the add,
    // so the first call never hits a null.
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

  public ResponsePackAirCancel version(String version) {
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
    // The exact-class test makes a subclass instance unequal to this class, keeping a.equals(b)
    // and b.equals(a) in agreement.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponsePackAirCancel responsePackAirCancel = (ResponsePackAirCancel) o;
    // Null-safe per field: two nulls count as equal, but a null list and an empty list do not.
    return Objects.equals(this.meta, responsePackAirCancel.meta) &&
        Objects.equals(this.asyncFetch, responsePackAirCancel.asyncFetch) &&
        Objects.equals(this.commonData, responsePackAirCancel.commonData) &&
        Objects.equals(this.data, responsePackAirCancel.data) &&
        Objects.equals(this.errorDetails, responsePackAirCancel.errorDetails) &&
        Objects.equals(this.warningDetails, responsePackAirCancel.warningDetails) &&
        Objects.equals(this.version, responsePackAirCancel.version);
  }

  @Override
  public int hashCode() {
    // Built from the same seven fields that equals compares, so objects that are equal always
    // share a hash code.
    return Objects.hash(meta, asyncFetch, commonData, data, errorDetails, warningDetails, version);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponsePackAirCancel {\n");
    
    // Each field is routed through toIndentedString so nested multi-line output stays indented
    // beneath its label.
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
    // Inserts four spaces after every newline, e.g. "x\ny\nz" becomes "x\n    y\n    z"; a value
    // with no newline is returned as its plain toString.
    return o.toString().replace("\n", "\n    ");
  }

}
