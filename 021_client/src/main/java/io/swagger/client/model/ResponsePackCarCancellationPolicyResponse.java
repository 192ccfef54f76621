/*
 * Wraps a list of CarCancellationPolicyResponse results in a response envelope that also carries
 * metadata, async-fetch details, a CommonData block, error details, warnings and a version string.
 * Gson binds each field to the JSON key named in its @SerializedName annotation, and a key absent
 * from the JSON leaves its field null. Fields can be filled by chaining the setters that return
 * this, by the void setters, or, for data and warningDetails, by add methods that create the list
 * on the first call. equals, hashCode and toString each walk the same seven fields, so they stay
 * in step only if all three change together.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResponsePackCarCancellationPolicyResponse {
  @SerializedName("meta")
  private MetaData meta = null;

  @SerializedName("asyncFetch")
  private AsyncFetch asyncFetch = null;

  /**
   * Typed as CommonData here; the getter, setter and chaining setter for this field all use that
   * same type.
   */
  @SerializedName("commonData")
  private CommonData commonData = null;

  @SerializedName("data")
  private List<CarCancellationPolicyResponse> data = null;

  @SerializedName("errorDetails")
  private ApiErrorDetails errorDetails = null;

  @SerializedName("warningDetails")
  private List<Warning> warningDetails = null;

  @SerializedName("version")
  private String version = null;

  public ResponsePackCarCancellationPolicyResponse meta(MetaData meta) {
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

  public ResponsePackCarCancellationPolicyResponse asyncFetch(AsyncFetch asyncFetch) {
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

  public ResponsePackCarCancellationPolicyResponse commonData(CommonData commonData) {
    this.commonData = commonData;
    return this;
  }

   /**
   * Get commonData
   * @return commonData
  **/
  @Schema(description = "")
  public CommonData getCommonData() {
    return commonData;
  }

  public void setCommonData(CommonData commonData) {
    this.commonData = commonData;
  }

  /**
   * Keeps the given list reference rather than copying it; passing null resets data, and the next
   * addDataItem then creates a new list.
   */
  public ResponsePackCarCancellationPolicyResponse data(List<CarCancellationPolicyResponse> data) {
    this.data = data;
    return this;
  }

  /**
   * Trace: data null, first call creates an ArrayList holding one item; data already holding two
   * items, a call skips creation and leaves three. A list set through data() that does not support
   * add makes this throw UnsupportedOperationException.
   */
  public ResponsePackCarCancellationPolicyResponse addDataItem(CarCancellationPolicyResponse dataItem) {
    if (this.data == null) {
      this.data = new ArrayList<CarCancellationPolicyResponse>();
    }
    this.data.add(dataItem);
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @Schema(description = "")
  public List<CarCancellationPolicyResponse> getData() {
    // Returns the stored list itself, or null when nothing was set, so callers must null-check and
    // any change they make lands in this object.
    return data;
  }

  public void setData(List<CarCancellationPolicyResponse> data) {
    this.data = data;
  }

  public ResponsePackCarCancellationPolicyResponse errorDetails(ApiErrorDetails errorDetails) {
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

  public ResponsePackCarCancellationPolicyResponse warningDetails(List<Warning> warningDetails) {
    this.warningDetails = warningDetails;
    return this;
  }

  /**
   * Builds warningDetails lazily in the same way as addDataItem, appending in call order.
   */
  public ResponsePackCarCancellationPolicyResponse addWarningDetailsItem(Warning warningDetailsItem) {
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

  public ResponsePackCarCancellationPolicyResponse version(String version) {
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
    // Identity check returns early; the class check that follows also rejects null and any other
    // type before the cast.
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponsePackCarCancellationPolicyResponse responsePackCarCancellationPolicyResponse = (ResponsePackCarCancellationPolicyResponse) o;
    // Objects.equals is null-safe, so two envelopes with every field null compare equal, while a
    // null warnings list against an empty one compares unequal.
    return Objects.equals(this.meta, responsePackCarCancellationPolicyResponse.meta) &&
        Objects.equals(this.asyncFetch, responsePackCarCancellationPolicyResponse.asyncFetch) &&
        Objects.equals(this.commonData, responsePackCarCancellationPolicyResponse.commonData) &&
        Objects.equals(this.data, responsePackCarCancellationPolicyResponse.data) &&
        Objects.equals(this.errorDetails, responsePackCarCancellationPolicyResponse.errorDetails) &&
        Objects.equals(this.warningDetails, responsePackCarCancellationPolicyResponse.warningDetails) &&
        Objects.equals(this.version, responsePackCarCancellationPolicyResponse.version);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the fields equals compares keeps the equals/hashCode contract; mutating a
    // shared list after insertion into a HashSet changes the hash.
    return Objects.hash(meta, asyncFetch, commonData, data, errorDetails, warningDetails, version);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Lists every field, including nulls, one per line under the class name.
    sb.append("class ResponsePackCarCancellationPolicyResponse {\n");
    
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
    // Null becomes the text null, so printing a partly filled envelope never throws.
    if (o == null) {
      return "null";
    }
    // The label already sits on the line, so only the lines after the first need the extra four
    // spaces that align a nested object's body and closing brace.
    return o.toString().replace("\n", "\n    ");
  }

}
