/*
 * Models a response envelope whose payload is a list of CancellationPolicy entries, next to
 * metadata, async-fetch details, a CommonDataHotelSearchApi block, error details, warnings and a
 * version string. Gson maps each field to and from the JSON key given in its @SerializedName
 * annotation. Callers either chain the setters that return this or use the get/set pairs. The two
 * list fields can also be grown one element at a time through add methods that first create the
 * list when it is still null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResponsePackCancellationPolicy {
  /**
   * No defaults are substituted anywhere: a field left null here is returned as null by its getter
   * and printed as null by toString.
   */
  @SerializedName("meta")
  private MetaData meta = null;

  @SerializedName("asyncFetch")
  private AsyncFetch asyncFetch = null;

  @SerializedName("commonData")
  private CommonDataHotelSearchApi commonData = null;

  @SerializedName("data")
  private List<CancellationPolicy> data = null;

  @SerializedName("errorDetails")
  private ApiErrorDetails errorDetails = null;

  @SerializedName("warningDetails")
  private List<Warning> warningDetails = null;

  @SerializedName("version")
  private String version = null;

  public ResponsePackCancellationPolicy meta(MetaData meta) {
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

  public ResponsePackCancellationPolicy asyncFetch(AsyncFetch asyncFetch) {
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

  public ResponsePackCancellationPolicy commonData(CommonDataHotelSearchApi commonData) {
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
   * Keeps a reference to the given list; passing null clears the payload, and a later addDataItem
   * then starts a fresh ArrayList.
   */
  public ResponsePackCancellationPolicy data(List<CancellationPolicy> data) {
    this.data = data;
    return this;
  }

  /**
   * Trace: on a new object data is null, so the first call creates an ArrayList and adds the item
   * (size 1); a second call skips creation and adds again (size 2).
   */
  public ResponsePackCancellationPolicy addDataItem(CancellationPolicy dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<CancellationPolicy>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Schema(description = "")
  public List<CancellationPolicy> getData() {
    // No defensive copy is made, so adding to the returned list changes this object's data
    // directly.
    return data;
  }

  public void setData(List<CancellationPolicy> data) {
    this.data = data;
  }

  public ResponsePackCancellationPolicy errorDetails(ApiErrorDetails errorDetails) {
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

  public ResponsePackCancellationPolicy warningDetails(List<Warning> warningDetails) {
    this.warningDetails = warningDetails;
    return this;
  }

  /**
   * Same lazy creation as addDataItem; if warningDetails was earlier set to an immutable list such
   * as Collections.emptyList(), this add throws UnsupportedOperationException.
   */
  public ResponsePackCancellationPolicy addWarningDetailsItem(Warning warningDetailsItem) {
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

  public ResponsePackCancellationPolicy version(String version) {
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
    // The getClass test also rejects null and any other type, so the cast below cannot fail.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponsePackCancellationPolicy responsePackCancellationPolicy = (ResponsePackCancellationPolicy) o;
    // Compares the fields pairwise with null-safe Objects.equals; list fields compare element by
    // element in order, so the same warnings in a different order make two objects unequal.
    return Objects.equals(this.meta, responsePackCancellationPolicy.meta) &&
        Objects.equals(this.asyncFetch, responsePackCancellationPolicy.asyncFetch) &&
        Objects.equals(this.commonData, responsePackCancellationPolicy.commonData) &&
        Objects.equals(this.data, responsePackCancellationPolicy.data) &&
        Objects.equals(this.errorDetails, responsePackCancellationPolicy.errorDetails) &&
        Objects.equals(this.warningDetails, responsePackCancellationPolicy.warningDetails) &&
        Objects.equals(this.version, responsePackCancellationPolicy.version);
  }

  @Override
  public int hashCode() {
    // Objects.hash over exactly the fields equals checks keeps the two consistent, and an object
    // with every field null still hashes without error.
    return Objects.hash(meta, asyncFetch, commonData, data, errorDetails, warningDetails, version);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Output starts with the class name, then lists each field on its own line, indented four
    // spaces.
    sb.append("class ResponsePackCancellationPolicy {\n");
    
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
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // For data, ArrayList's toString joins each item's text inside brackets, and any line breaks
    // inside those items are shifted four spaces as well.
    return o.toString().replace("\n", "\n    ");
  }

}
