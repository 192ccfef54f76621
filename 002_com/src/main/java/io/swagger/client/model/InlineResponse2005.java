package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of list results: the items plus the cursor and count fields needed to fetch the
 * neighbouring page.
 */
public class InlineResponse2005 extends BaseResponse {
  /**
   * Starts as an empty list, so addListItem works on a new object. It stays empty if the JSON has
   * no "list" key, but an explicit JSON null or a null passed to setList would make addListItem
   * throw.
   */
  @SerializedName("list")
  private List<InlineResponse2005List> list = new ArrayList<InlineResponse2005List>();

  /**
   * Counts all matches of the search, not only the items on this page.
   */
  @SerializedName("total_results_count")
  private Integer totalResultsCount = null;

  @SerializedName("has_more_results")
  private Boolean hasMoreResults = null;

  @SerializedName("url")
  private String url = null;

  /**
   * afterObject and beforeObject are the cursors. Whichever one is present decides whether url
   * fetches the next or the previous page.
   */
  @SerializedName("after_object")
  private String afterObject = null;

  @SerializedName("before_object")
  private String beforeObject = null;


  /**
   * Keeps the caller's list object, not a copy, so addListItem and getList act on that same list.
   */
  public InlineResponse2005 list(List<InlineResponse2005List> list) {
    this.list = list;
    return this;
  }

  public InlineResponse2005 addListItem(InlineResponse2005List listItem) {
    this.list.add(listItem);
    return this;
  }

   /**
   * Get list
   * @return list
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<InlineResponse2005List> getList() {
    // Returns the live list. Changes made through it change this response.
    return list;
  }

  public void setList(List<InlineResponse2005List> list) {
    this.list = list;
  }

  public InlineResponse2005 totalResultsCount(Integer totalResultsCount) {
    this.totalResultsCount = totalResultsCount;
    return this;
  }

   /**
   * The total number of payment setup available matching the search criteria.
   * @return totalResultsCount
  **/
  @ApiModelProperty(example = "null", value = "The total number of payment setup available matching the search criteria.")
  public Integer getTotalResultsCount() {
    return totalResultsCount;
  }

  public void setTotalResultsCount(Integer totalResultsCount) {
    this.totalResultsCount = totalResultsCount;
  }

  public InlineResponse2005 hasMoreResults(Boolean hasMoreResults) {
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

  public InlineResponse2005 url(String url) {
    this.url = url;
    return this;
  }

   /**
   * This URL fetches the next or previous set of payment setups, based on the presence of after_object or before_object parameter.
   * @return url
  **/
  @ApiModelProperty(example = "/payments?query_id&#x3D;vu68cakbhjaksgasd", value = "This URL fetches the next or previous set of payment setups, based on the presence of after_object or before_object parameter.")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public InlineResponse2005 afterObject(String afterObject) {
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

    public String getBeforeObject() {
        return beforeObject;
    }

    public void setBeforeObject(String beforeObject) {
        this.beforeObject = beforeObject;
    }
  

}
