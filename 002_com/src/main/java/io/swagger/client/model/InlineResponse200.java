/*
 * Holds one page of results from a list endpoint: a list of InlineResponse201 items plus the
 * paging values that Gson fills from the keys named in each SerializedName. Callers either let
 * Gson fill it or build it with the chainable methods, each of which stores its argument and
 * returns this so calls can be strung together. equals, hashCode and toString all read the same
 * six fields, so two pages are equal only when their items and paging values all match.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InlineResponse200  extends BaseResponse {
  /**
   * Starts as an empty ArrayList so addListItem can append at once; passing null to list or
   * setList makes a later addListItem throw NullPointerException.
   */
  @SerializedName("list")
  private List<InlineResponse201> list = new ArrayList<InlineResponse201>();

  /**
   * Kept as text rather than a number, so a caller must parse it before doing any arithmetic with
   * the count.
   */
  @SerializedName("total_results_count")
  private String totalResultsCount = null;

  /**
   * Also text: a JSON true arrives as the string "true", so a caller has to compare strings, not
   * booleans.
   */
  @SerializedName("has_more_results")
  private String hasMoreResults = null;

  @SerializedName("url")
  private String url = null;

  @SerializedName("after_object")
  private String afterObject = null;

  @SerializedName("before_object")
  private String beforeObject = null;

  public InlineResponse200 list(List<InlineResponse201> list) {
    // Stores the caller's list itself, not a copy, so later changes to that list show up here and
    // in equals.
    this.list = list;
    return this;
  }

  public InlineResponse200 addListItem(InlineResponse201 listItem) {
    this.list.add(listItem);
    return this;
  }

   /**
   * Get list
   * @return list
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<InlineResponse201> getList() {
    // Returns the live list, so adding to it has the same effect as addListItem.
    return list;
  }

  public void setList(List<InlineResponse201> list) {
    this.list = list;
  }

  public InlineResponse200 totalResultsCount(String totalResultsCount) {
    this.totalResultsCount = totalResultsCount;
    return this;
  }

   /**
   * The total number of customers available matching the search criteria.
   * @return totalResultsCount
  **/
  @ApiModelProperty(example = "null", value = "The total number of customers available matching the search criteria.")
  public String getTotalResultsCount() {
    return totalResultsCount;
  }

  public void setTotalResultsCount(String totalResultsCount) {
    this.totalResultsCount = totalResultsCount;
  }

  public InlineResponse200 hasMoreResults(String hasMoreResults) {
    this.hasMoreResults = hasMoreResults;
    return this;
  }

   /**
   * TRUE if there are more results or pages
   * @return hasMoreResults
  **/
  @ApiModelProperty(example = "null", value = "TRUE if there are more results or pages")
  public String getHasMoreResults() {
    return hasMoreResults;
  }

  public void setHasMoreResults(String hasMoreResults) {
    this.hasMoreResults = hasMoreResults;
  }

  public InlineResponse200 url(String url) {
    this.url = url;
    return this;
  }

   /**
   * This URL fetches the next or previous set of payments, based on the presence of after_object or before_object parameter.
   * @return url
  **/
  @ApiModelProperty(example = "/customers/list?query_id&#x3D;cakbhjaksgasdfauw61r27", value = "This URL fetches the next or previous set of payments, based on the presence of after_object or before_object parameter.")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public InlineResponse200 afterObject(String afterObject) {
    this.afterObject = afterObject;
    return this;
  }

   /**
   * The id of the object after which the next set of objects are to be retrieved.
   * @return afterObject
  **/
  @ApiModelProperty(example = "null", value = "The id of the object after which the next set of objects are to be retrieved.")
  public String getAfterObject() {
    return afterObject;
  }

  public void setAfterObject(String afterObject) {
    this.afterObject = afterObject;
  }

  public InlineResponse200 beforeObject(String beforeObject) {
    this.beforeObject = beforeObject;
    return this;
  }

   /**
   * The id of the object before which the previous set of objects are to be retrieved.
   * @return beforeObject
  **/
  @ApiModelProperty(example = "null", value = "The id of the object before which the previous set of objects are to be retrieved.")
  public String getBeforeObject() {
    return beforeObject;
  }

  public void setBeforeObject(String beforeObject) {
    this.beforeObject = beforeObject;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Testing getClass rather than instanceof means an instance of a subclass is never equal to an
    // InlineResponse200, even with the same values.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InlineResponse200 inlineResponse200 = (InlineResponse200) o;
    // Only the six fields declared here are compared and nothing inherited from BaseResponse is
    // consulted; list equality needs the same items in the same order.
    return Objects.equals(this.list, inlineResponse200.list) &&
        Objects.equals(this.totalResultsCount, inlineResponse200.totalResultsCount) &&
        Objects.equals(this.hasMoreResults, inlineResponse200.hasMoreResults) &&
        Objects.equals(this.url, inlineResponse200.url) &&
        Objects.equals(this.afterObject, inlineResponse200.afterObject) &&
        Objects.equals(this.beforeObject, inlineResponse200.beforeObject);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects get equal hashes.
    return Objects.hash(list, totalResultsCount, hasMoreResults, url, afterObject, beforeObject);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InlineResponse200 {\n");
    
    // Each value goes through toIndentedString so that the later lines of a multi-line list entry
    // stay indented under its label.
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
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every newline: "a\nb" becomes "a\n    b". A null field prints as the
    // word null instead of failing.
    return o.toString().replace("\n", "\n    ");
  }

}
