/*
 * Represents one page of payment-setup results that Gson turns to and from JSON, using the
 * snake_case key in each SerializedName annotation. The page holds its items in a list, together
 * with the total number of matches, whether more pages exist, and the url, after_object and
 * before_object values for reaching the adjacent page. Each property may be set through a chaining
 * method that returns this or through a void setter; both write the same field. equals, hashCode
 * and toString each use all six fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResponseRetrievePaymentSetups {
  /**
   * An empty ArrayList by default, so addListItem works on a new instance without any earlier
   * setup.
   */
  @SerializedName("list")
  private List<InlineResponse2005List> list = new ArrayList<>();

  /**
   * Null in any of the boxed scalar fields means the value was not supplied.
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
   * Assigns the caller's list object directly, so both sides share it; a null argument causes the
   * next addListItem to throw NullPointerException.
   */
  public ResponseRetrievePaymentSetups list(List<InlineResponse2005List> list) {
    this.list = list;
    return this;
  }

  /**
   * Adds to the list currently held, which must be non-null and allow add, or this throws.
   */
  public ResponseRetrievePaymentSetups addListItem(InlineResponse2005List listItem) {
    list.add(listItem);
    return this;
  }

  /**
   * Get list
   * @return list
  */
  @ApiModelProperty(example = "null", value = "")
  public List<InlineResponse2005List> getList() {
    // The returned list is the stored one, so modifying it alters this object's state, equality
    // and hash.
    return list;
  }

  public void setList(List<InlineResponse2005List> list) {
    this.list = list;
  }

  public ResponseRetrievePaymentSetups totalResultsCount(Integer totalResultsCount) {
    this.totalResultsCount = totalResultsCount;
    return this;
  }

  /**
   * The total number of payment setup available matching the search criteria.
   * @return totalResultsCount
  */
  @ApiModelProperty(example = "null", value = "The total number of payment setup available matching the search criteria.")
  public Integer getTotalResultsCount() {
    return totalResultsCount;
  }

  public void setTotalResultsCount(Integer totalResultsCount) {
    this.totalResultsCount = totalResultsCount;
  }

  public ResponseRetrievePaymentSetups hasMoreResults(Boolean hasMoreResults) {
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

  public ResponseRetrievePaymentSetups url(String url) {
    this.url = url;
    return this;
  }

  /**
   * This URL fetches the next or previous set of payment setups, based on the presence of after_object or before_object parameter.
   * @return url
  */
  @ApiModelProperty(example = "/payments?query_id&#x3D;vu68cakbhjaksgasd", value = "This URL fetches the next or previous set of payment setups, based on the presence of after_object or before_object parameter.")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public ResponseRetrievePaymentSetups afterObject(Long afterObject) {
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

  public ResponseRetrievePaymentSetups beforeObject(Long beforeObject) {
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
    // Requiring the exact same runtime class means a subclass instance is never equal to this
    // class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponseRetrievePaymentSetups responseRetrievePaymentSetups = (ResponseRetrievePaymentSetups) o;
    // Each field is compared with Objects.equals, where two nulls match; lists match only with
    // equal items in the same order.
    return Objects.equals(this.list, responseRetrievePaymentSetups.list) &&
        Objects.equals(this.totalResultsCount, responseRetrievePaymentSetups.totalResultsCount) &&
        Objects.equals(this.hasMoreResults, responseRetrievePaymentSetups.hasMoreResults) &&
        Objects.equals(this.url, responseRetrievePaymentSetups.url) &&
        Objects.equals(this.afterObject, responseRetrievePaymentSetups.afterObject) &&
        Objects.equals(this.beforeObject, responseRetrievePaymentSetups.beforeObject);
  }

  @Override
  public int hashCode() {
    // Built from the same six fields as equals so that equal objects share a hash; the hash shifts
    // if a field changes after the object has been placed in a hash-based collection.
    return Objects.hash(list, totalResultsCount, hasMoreResults, url, afterObject, beforeObject);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponseRetrievePaymentSetups {\n");
    
    // toIndentedString lets a nested object's multi-line output line up under its label.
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
    // Null fields come out as the literal text null so toString never fails on them.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every newline, so "p\nq" becomes "p\n    q" and the first line keeps
    // its position.
    return o.toString().replace("\n", "\n    ");
  }

}
