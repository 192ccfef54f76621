/*
 * Holds one page of a customer's funding accounts as InlineResponse201FundingAccountsList items,
 * together with the paging values Gson reads from the keys in each SerializedName. Unlike
 * InlineResponse200, the count is an Integer and the more-results flag a Boolean, so Gson parses
 * them as typed values. Every field has a chainable method that stores its argument and returns
 * this, plus a plain setter. equals, hashCode and toString all cover the same six fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InlineResponse2001  extends BaseResponse {
  /**
   * Begins empty so appending needs no setup; replacing it with null through list or setList makes
   * the next addListItem throw NullPointerException.
   */
  @SerializedName("list")
  private List<InlineResponse201FundingAccountsList> list = new ArrayList<InlineResponse201FundingAccountsList>();

  /**
   * Stays null when the response has no such key, so unboxing it to int without a check throws
   * NullPointerException.
   */
  @SerializedName("total_results_count")
  private Integer totalResultsCount = null;

  /**
   * A Boolean wrapper, so it can be null as well as true or false; testing it directly in an if
   * statement when it is null throws NullPointerException.
   */
  @SerializedName("has_more_results")
  private Boolean hasMoreResults = null;

  @SerializedName("url")
  private String url = null;

  @SerializedName("after_object")
  private String afterObject = null;

  @SerializedName("before_object")
  private String beforeObject = null;

  public InlineResponse2001 list(List<InlineResponse201FundingAccountsList> list) {
    // Keeps the passed list by reference, so edits made through that list afterwards change this
    // object's contents and its hash.
    this.list = list;
    return this;
  }

  public InlineResponse2001 addListItem(InlineResponse201FundingAccountsList listItem) {
    this.list.add(listItem);
    return this;
  }

   /**
   * Get list
   * @return list
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<InlineResponse201FundingAccountsList> getList() {
    // Hands out the stored list itself, not a copy.
    return list;
  }

  public void setList(List<InlineResponse201FundingAccountsList> list) {
    this.list = list;
  }

  public InlineResponse2001 totalResultsCount(Integer totalResultsCount) {
    this.totalResultsCount = totalResultsCount;
    return this;
  }

   /**
   * The total number of funding accounts of the customer matching the search criteria.
   * @return totalResultsCount
  **/
  @ApiModelProperty(example = "null", value = "The total number of funding accounts of the customer matching the search criteria.")
  public Integer getTotalResultsCount() {
    return totalResultsCount;
  }

  public void setTotalResultsCount(Integer totalResultsCount) {
    this.totalResultsCount = totalResultsCount;
  }

  public InlineResponse2001 hasMoreResults(Boolean hasMoreResults) {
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

  public InlineResponse2001 url(String url) {
    this.url = url;
    return this;
  }

   /**
   * This URL fetches the next or previous set of funding accounts, based on the presence of after_object or before_object
   * parameter.
   * @return url
  **/
  @ApiModelProperty(example = "/customers/{ID_CUSTOMER}/fundingaccounts/list?query_id&#x3D;cakbhjaksgasdjy5r67rfuf", value = "This URL fetches the next or previous set of funding accounts, based on the presence of after_object or before_object parameter.")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public InlineResponse2001 afterObject(String afterObject) {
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

  public InlineResponse2001 beforeObject(String beforeObject) {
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
    // The exact-class test keeps equality symmetric, so a subclass instance with equal fields is
    // still not equal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InlineResponse2001 inlineResponse2001 = (InlineResponse2001) o;
    // Fields inherited from BaseResponse take no part in the comparison, and the list must hold
    // equal items in the same order.
    return Objects.equals(this.list, inlineResponse2001.list) &&
        Objects.equals(this.totalResultsCount, inlineResponse2001.totalResultsCount) &&
        Objects.equals(this.hasMoreResults, inlineResponse2001.hasMoreResults) &&
        Objects.equals(this.url, inlineResponse2001.url) &&
        Objects.equals(this.afterObject, inlineResponse2001.afterObject) &&
        Objects.equals(this.beforeObject, inlineResponse2001.beforeObject);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals so that equal pages hash alike; the list is hashed by its
    // contents, so changing it while the object is a HashSet member or HashMap key leaves it
    // stored under its old hash, where lookups no longer find it.
    return Objects.hash(list, totalResultsCount, hasMoreResults, url, afterObject, beforeObject);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InlineResponse2001 {\n");
    
    // Each value passes through toIndentedString so that nested multi-line output lines up under
    // its label.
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
    // Adds four spaces after every newline, so "x\ny" becomes "x\n    y"; the first line gets none
    // because the label already comes before it.
    return o.toString().replace("\n", "\n    ");
  }

}
