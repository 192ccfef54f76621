package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ResponseRetrieveFundAccts {
  /**
   * Begins as an empty mutable list. It becomes null only if the JSON carries an explicit null or
   * a caller sets null, after which addListItem fails with NullPointerException.
   */
  @SerializedName("list")
  private List<InlineResponse201FundingAccountsList> list = new ArrayList<>();

  /**
   * The count, flag and cursors stay null when absent from the response. Treat null as "unknown",
   * and do not unbox without a check.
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
   * Assigns the argument directly, so this object and the caller share one list. addListItem
   * throws on null or unmodifiable input.
   */
  public ResponseRetrieveFundAccts list(List<InlineResponse201FundingAccountsList> list) {
    this.list = list;
    return this;
  }

  public ResponseRetrieveFundAccts addListItem(InlineResponse201FundingAccountsList listItem) {
    list.add(listItem);
    return this;
  }

  /**
   * Get list
   * @return list
  */
  @ApiModelProperty(example = "null", value = "")
  public List<InlineResponse201FundingAccountsList> getList() {
    return list;
  }

  public void setList(List<InlineResponse201FundingAccountsList> list) {
    this.list = list;
  }

  public ResponseRetrieveFundAccts totalResultsCount(Integer totalResultsCount) {
    this.totalResultsCount = totalResultsCount;
    return this;
  }

  /**
   * The total number of funding accounts of the customer matching the search criteria.
   * @return totalResultsCount
  */
  @ApiModelProperty(example = "null", value = "The total number of funding accounts of the customer matching the search criteria.")
  public Integer getTotalResultsCount() {
    return totalResultsCount;
  }

  public void setTotalResultsCount(Integer totalResultsCount) {
    this.totalResultsCount = totalResultsCount;
  }

  /**
   * A null flag unboxed in an if statement throws, so test it for null first.
   */
  public ResponseRetrieveFundAccts hasMoreResults(Boolean hasMoreResults) {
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

  /**
   * The example path in the annotation writes '=' as the HTML entity &#x3D;.
   */
  public ResponseRetrieveFundAccts url(String url) {
    this.url = url;
    return this;
  }

  /**
   * This URL fetches the next or previous set of funding accounts, based on the presence of after_object or before_object parameter.
   * @return url
  */
  @ApiModelProperty(example = "/customers/{ID_CUSTOMER}/fundingaccounts/list?query_id&#x3D;cakbhjaksgasdjy5r67rfuf", value = "This URL fetches the next or previous set of funding accounts, based on the presence of after_object or before_object parameter.")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public ResponseRetrieveFundAccts afterObject(Long afterObject) {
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

  public ResponseRetrieveFundAccts beforeObject(Long beforeObject) {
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


  /**
   * Exact-class check, so subclass instances never compare equal. List equality is
   * order-sensitive.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ResponseRetrieveFundAccts responseRetrieveFundAccts = (ResponseRetrieveFundAccts) o;
    return Objects.equals(this.list, responseRetrieveFundAccts.list) &&
        Objects.equals(this.totalResultsCount, responseRetrieveFundAccts.totalResultsCount) &&
        Objects.equals(this.hasMoreResults, responseRetrieveFundAccts.hasMoreResults) &&
        Objects.equals(this.url, responseRetrieveFundAccts.url) &&
        Objects.equals(this.afterObject, responseRetrieveFundAccts.afterObject) &&
        Objects.equals(this.beforeObject, responseRetrieveFundAccts.beforeObject);
  }

  /**
   * Kept consistent with equals over the same six fields. Because every field has a setter, the
   * hash is not stable across mutation.
   */
  @Override
  public int hashCode() {
    return Objects.hash(list, totalResultsCount, hasMoreResults, url, afterObject, beforeObject);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ResponseRetrieveFundAccts {\n");
    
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
    // Prints null fields as "null" rather than failing.
    if (o == null) {
      return "null";
    }
    // Indents all but the first line of a nested value by four spaces so it nests under its label.
    // For example, "p\nq" becomes "p\n    q".
    return o.toString().replace("\n", "\n    ");
  }

}
