/*
 * Models one page of customer search results for Gson, mapping each Java field to the JSON key
 * named in its SerializedName annotation. The page's items sit in a list, next to the total number
 * of matches, a flag for further pages, and the url plus after_object and before_object values
 * that lead to the next or previous page. Every property has a void setter and a same-named method
 * that sets the field and returns this for chaining. equals, hashCode and toString are each built
 * from those same six fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResponseRetrieveCustomers {
  /**
   * Begins as an empty ArrayList so items can be appended through addListItem straight after
   * construction.
   */
  @SerializedName("list")
  private List<InlineResponse201> list = new ArrayList<>();

  /**
   * Boxed Integer, Boolean and Long fields start as null, which stands for a value that was never
   * set.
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
   * Keeps the given list object rather than a copy; null is accepted here but leaves addListItem
   * with nothing to append to.
   */
  public ResponseRetrieveCustomers list(List<InlineResponse201> list) {
    this.list = list;
    return this;
  }

  /**
   * Calls add on the current list, which therefore must be non-null and modifiable, or this call
   * throws.
   */
  public ResponseRetrieveCustomers addListItem(InlineResponse201 listItem) {
    list.add(listItem);
    return this;
  }

  /**
   * Get list
   * @return list
  */
  @ApiModelProperty(example = "null", value = "")
  public List<InlineResponse201> getList() {
    // Returns the live list, not a copy, so callers who change it also change this object.
    return list;
  }

  public void setList(List<InlineResponse201> list) {
    this.list = list;
  }

  public ResponseRetrieveCustomers totalResultsCount(Integer totalResultsCount) {
    this.totalResultsCount = totalResultsCount;
    return this;
  }

  /**
   * The total number of customers available matching the search criteria.
   * @return totalResultsCount
  */
  @ApiModelProperty(example = "null", value = "The total number of customers available matching the search criteria.")
  public Integer getTotalResultsCount() {
    return totalResultsCount;
  }

  public void setTotalResultsCount(Integer totalResultsCount) {
    this.totalResultsCount = totalResultsCount;
  }

  public ResponseRetrieveCustomers hasMoreResults(Boolean hasMoreResults) {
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

  public ResponseRetrieveCustomers url(String url) {
    this.url = url;
    return this;
  }

  /**
   * This URL fetches the next or previous set of payments, based on the presence of after_object or before_object parameter.
   * @return url
  */
  @ApiModelProperty(example = "/customers/list?query_id&#x3D;cakbhjaksgasdfauw61r27", value = "This URL fetches the next or previous set of payments, based on the presence of after_object or before_object parameter.")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public ResponseRetrieveCustomers afterObject(Long afterObject) {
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

  public ResponseRetrieveCustomers beforeObject(Long beforeObject) {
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
    // The getClass test makes subclass instances unequal to this class even when their fields
    // match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponseRetrieveCustomers responseRetrieveCustomers = (ResponseRetrieveCustomers) o;
    // Fields are compared null-safely with Objects.equals; the items must match in the same order
    // for the lists to be equal.
    return Objects.equals(this.list, responseRetrieveCustomers.list) &&
        Objects.equals(this.totalResultsCount, responseRetrieveCustomers.totalResultsCount) &&
        Objects.equals(this.hasMoreResults, responseRetrieveCustomers.hasMoreResults) &&
        Objects.equals(this.url, responseRetrieveCustomers.url) &&
        Objects.equals(this.afterObject, responseRetrieveCustomers.afterObject) &&
        Objects.equals(this.beforeObject, responseRetrieveCustomers.beforeObject);
  }

  @Override
  public int hashCode() {
    // Covers the same six fields as equals, which keeps equal instances hashing alike; mutating a
    // field while the object sits in a HashMap key changes its hash.
    return Objects.hash(list, totalResultsCount, hasMoreResults, url, afterObject, beforeObject);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponseRetrieveCustomers {\n");
    
    // Routing values through toIndentedString keeps any nested multi-line output indented beneath
    // the label.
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
    // Prints null fields as the text null rather than calling toString on them.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after each newline, for example "x\ny" becomes "x\n    y", so only the
    // lines after the first move right.
    return o.toString().replace("\n", "\n    ");
  }

}
