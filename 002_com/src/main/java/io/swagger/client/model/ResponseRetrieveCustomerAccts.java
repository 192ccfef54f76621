/*
 * Holds one page of customer-account results that Gson reads from or writes to JSON, each field
 * tied to the snake_case key in its SerializedName annotation. Besides the page's items it carries
 * the total match count, a more-results flag, and the url, after_object and before_object values
 * that point at a neighbouring page. Every property can be written either through a method that
 * returns this, so calls chain, or through a void setter; both write the same field. equals,
 * hashCode and toString all read the same six fields, so the three stay consistent with one
 * another.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResponseRetrieveCustomerAccts {
  /**
   * Starts as an empty mutable list so addListItem can append on a fresh instance without first
   * calling list or setList.
   */
  @SerializedName("list")
  private List<InlineResponse201CustomerAccountsList> list = new ArrayList<>();

  /**
   * The scalar fields use boxed types and start null, so null can stand for a value that was never
   * given.
   */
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

  /**
   * Stores the caller's list reference itself without copying its items, so later changes to that
   * list show up here; passing null makes a later addListItem throw NullPointerException.
   */
  public ResponseRetrieveCustomerAccts list(List<InlineResponse201CustomerAccountsList> list) {
    this.list = list;
    return this;
  }

  /**
   * Appends to whatever list the field holds at the time, so that list must be non-null and must
   * support add; an unmodifiable list would throw UnsupportedOperationException here.
   */
  public ResponseRetrieveCustomerAccts addListItem(InlineResponse201CustomerAccountsList listItem) {
    list.add(listItem);
    return this;
  }

  /**
   * Get list
   * @return list
  */
  @ApiModelProperty(example = "null", value = "")
  public List<InlineResponse201CustomerAccountsList> getList() {
    // Hands back the stored list itself, so edits made through it change this object's equals and
    // hashCode results.
    return list;
  }

  public void setList(List<InlineResponse201CustomerAccountsList> list) {
    this.list = list;
  }

  public ResponseRetrieveCustomerAccts totalResultsCount(Integer totalResultsCount) {
    this.totalResultsCount = totalResultsCount;
    return this;
  }

  /**
   * total number of Customer accounts of customer available with matching criteria
   * @return totalResultsCount
  */
  @ApiModelProperty(example = "null", value = "total number of Customer accounts of customer available with matching criteria")
  public Integer getTotalResultsCount() {
    return totalResultsCount;
  }

  public void setTotalResultsCount(Integer totalResultsCount) {
    this.totalResultsCount = totalResultsCount;
  }

  public ResponseRetrieveCustomerAccts hasMoreResults(Boolean hasMoreResults) {
    this.hasMoreResults = hasMoreResults;
    return this;
  }

  /**
   * TRUE if there are more results or pages
   * @return hasMoreResults
  */
  @ApiModelProperty(example = "null", value = "TRUE if there are more results or pages")
  public Boolean getHasMoreResults() {
    return hasMoreResults;
  }

  public void setHasMoreResults(Boolean hasMoreResults) {
    this.hasMoreResults = hasMoreResults;
  }

  public ResponseRetrieveCustomerAccts url(String url) {
    this.url = url;
    return this;
  }

  /**
   * This URL fetches the next or previous set of customer accounts, based on the presence of after_object or before_object parameter.
   * @return url
  */
  @ApiModelProperty(example = "/customers/{ID_CUSTOMER}/customeraccounts/list?query_id&#x3D;cakbhjaksgasdlk78986rd", value = "This URL fetches the next or previous set of customer accounts, based on the presence of after_object or before_object parameter.")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public ResponseRetrieveCustomerAccts afterObject(Long afterObject) {
    this.afterObject = afterObject;
    return this;
  }

  /**
   * The id of the object after which the next set of objects are to be retrieved.
   * @return afterObject
  */
  @ApiModelProperty(example = "null", value = "The id of the object after which the next set of objects are to be retrieved.")
  public Long getAfterObject() {
    return afterObject;
  }

  public void setAfterObject(Long afterObject) {
    this.afterObject = afterObject;
  }

  public ResponseRetrieveCustomerAccts beforeObject(Long beforeObject) {
    this.beforeObject = beforeObject;
    return this;
  }

  /**
   * The id of the object before which the previous set of objects are to be retrieved.
   * @return beforeObject
  */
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
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // an instance of this class, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponseRetrieveCustomerAccts responseRetrieveCustomerAccts = (ResponseRetrieveCustomerAccts) o;
    // Objects.equals counts two nulls as equal; the list comparison follows List.equals, so the
    // same items in a different order compare unequal.
    return Objects.equals(this.list, responseRetrieveCustomerAccts.list) &&
        Objects.equals(this.totalResultsCount, responseRetrieveCustomerAccts.totalResultsCount) &&
        Objects.equals(this.hasMoreResults, responseRetrieveCustomerAccts.hasMoreResults) &&
        Objects.equals(this.url, responseRetrieveCustomerAccts.url) &&
        Objects.equals(this.afterObject, responseRetrieveCustomerAccts.afterObject) &&
        Objects.equals(this.beforeObject, responseRetrieveCustomerAccts.beforeObject);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects always give equal hashes;
    // changing a field after putting the object in a hash-based set changes its hash.
    return Objects.hash(list, totalResultsCount, hasMoreResults, url, afterObject, beforeObject);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponseRetrieveCustomerAccts {\n");
    
    // Each value passes through toIndentedString so a nested object's multi-line text stays
    // indented under its label.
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
    // A null field prints as the word null instead of failing on the toString call.
    if (o == null) {
      return "null";
    }
    // Four spaces follow every newline, so "a\nb" becomes "a\n    b"; the first line is left as it
    // is because no newline comes before it.
    return o.toString().replace("\n", "\n    ");
  }

}
