/*
 * Holds one page of a payment listing together with its paging details. Gson maps each JSON key
 * named in @SerializedName onto the matching field. The chainable methods and the plain setters
 * write the same fields, so either can build an instance. equals, hashCode and toString all cover
 * the same six fields in the same order. Paging state is kept as the afterObject and beforeObject
 * cursors, a url and the hasMoreResults flag.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResponseRetrievePayments {
  @SerializedName("list")
  private List<InlineResponse2004List> list = new ArrayList<InlineResponse2004List>();

  @SerializedName("total_results_count")
  private Integer totalResultsCount = null;

  @SerializedName("has_more_results")
  private Boolean hasMoreResults = null;

  @SerializedName("url")
  private String url = null;

  @SerializedName("after_object")
  private Long afterObject = null;

  @SerializedName("before_object")
  private Long beforeObject = null;

  public ResponseRetrievePayments list(List<InlineResponse2004List> list) {
    // Stores the caller's list reference as given, so later changes the caller makes to that list
    // show up here and in equals and hashCode.
    this.list = list;
    return this;
  }

  public ResponseRetrievePayments addListItem(InlineResponse2004List listItem) {
    // Appends to whatever list the field currently holds, which may be a list a caller supplied
    // earlier.
    this.list.add(listItem);
    return this;
  }

   /**
   * Get list
   * @return list
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<InlineResponse2004List> getList() {
    return list;
  }

  public void setList(List<InlineResponse2004List> list) {
    this.list = list;
  }

  public ResponseRetrievePayments totalResultsCount(Integer totalResultsCount) {
    this.totalResultsCount = totalResultsCount;
    return this;
  }

   /**
   * total number of payments available with matching criteria
   * @return totalResultsCount
  **/
  @ApiModelProperty(example = "null", value = "total number of payments available with matching criteria")
  public Integer getTotalResultsCount() {
    return totalResultsCount;
  }

  public void setTotalResultsCount(Integer totalResultsCount) {
    this.totalResultsCount = totalResultsCount;
  }

  public ResponseRetrievePayments hasMoreResults(Boolean hasMoreResults) {
    this.hasMoreResults = hasMoreResults;
    return this;
  }

   /**
   * TRUE if there are more results or pages
   * @return hasMoreResults
  **/
  @ApiModelProperty(example = "null", value = "TRUE if there are more results or pages")
  public Boolean getHasMoreResults() {
    return hasMoreResults;
  }

  public void setHasMoreResults(Boolean hasMoreResults) {
    this.hasMoreResults = hasMoreResults;
  }

  public ResponseRetrievePayments url(String url) {
    this.url = url;
    return this;
  }

   /**
   * This URL fetches the next or previous set of payments, based on the presence of after_object or before_object parameter.
   * @return url
  **/
  @ApiModelProperty(example = "/payments?query_id&#x3D;cakbhjaksgasdv6uiv6", value = "This URL fetches the next or previous set of payments, based on the presence of after_object or before_object parameter.")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  /**
   * Sets the cursor for the following page; beforeObject is its counterpart for the preceding
   * page.
   */
  public ResponseRetrievePayments afterObject(Long afterObject) {
    this.afterObject = afterObject;
    return this;
  }

   /**
   * The id of the object after which the next set of objects are to be retrieved.
   * @return afterObject
  **/
  @ApiModelProperty(example = "null", value = "The id of the object after which the next set of objects are to be retrieved.")
  public Long getAfterObject() {
    return afterObject;
  }

  public void setAfterObject(Long afterObject) {
    this.afterObject = afterObject;
  }

  public ResponseRetrievePayments beforeObject(Long beforeObject) {
    this.beforeObject = beforeObject;
    return this;
  }

   /**
   * The id of the object before which the previous set of objects are to be retrieved.
   * @return beforeObject
  **/
  @ApiModelProperty(example = "null", value = "The id of the object before which the previous set of objects are to be retrieved.")
  public Long getBeforeObject() {
    return beforeObject;
  }

  public void setBeforeObject(Long beforeObject) {
    this.beforeObject = beforeObject;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check means an instance of a subclass is never equal to a plain
    // ResponseRetrievePayments, even when all six fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponseRetrievePayments responseRetrievePayments = (ResponseRetrievePayments) o;
    // List equality is element by element and in order, so two pages holding the same payments in
    // a different order are not equal.
    return Objects.equals(this.list, responseRetrievePayments.list) &&
        Objects.equals(this.totalResultsCount, responseRetrievePayments.totalResultsCount) &&
        Objects.equals(this.hasMoreResults, responseRetrievePayments.hasMoreResults) &&
        Objects.equals(this.url, responseRetrievePayments.url) &&
        Objects.equals(this.afterObject, responseRetrievePayments.afterObject) &&
        Objects.equals(this.beforeObject, responseRetrievePayments.beforeObject);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares. Mutating the list changes the hash, which
    // breaks lookups if the object is already a key in a hash-based collection.
    return Objects.hash(list, totalResultsCount, hasMoreResults, url, afterObject, beforeObject);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponseRetrievePayments {\n");
    
    // Each value goes through toIndentedString, so a nested object's multi-line output stays
    // inside this block's indentation.
    sb.append("    list: ").append(toIndentedString(list)).append("\n");
    sb.append("    totalResultsCount: ").append(toIndentedString(totalResultsCount)).append("\n");
    sb.append("    hasMoreResults: ").append(toIndentedString(hasMoreResults)).append("\n");
    sb.append("    url: ").append(toIndentedString(url)).append("\n");
    sb.append("    afterObject: ").append(toIndentedString(afterObject)).append("\n");
    sb.append("    beforeObject: ").append(toIndentedString(beforeObject)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field is printed as the word null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Each newline gets four spaces added after it. For example, "class X {\n    a: 1\n}" becomes
    // "class X {\n        a: 1\n    }", so the nested lines sit one level deeper than the label.
    return o.toString().replace("\n", "\n    ");
  }

}
