/*
 * Holds one page of payment search results together with the cursors for paging, with each field
 * tied to a JSON key by its SerializedName annotation. Each field has a chaining setter that
 * returns this, a getter and a plain setter, and all of them read and write the same fields
 * directly. The equals, hashCode and toString methods all cover the same six fields, and toString
 * passes each value through toIndentedString so nested objects print indented.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InlineResponse201Payments extends BaseResponse {
  
  @SerializedName("list")
  private List<InlineResponse201PaymentsList> list = new ArrayList<InlineResponse201PaymentsList>();

  /**
   * A boxed type, so null stands for a count the response did not carry, which is different from
   * zero.
   */
  @SerializedName("total_results_count")
  private Integer totalResultsCount = null;

  /**
   * Unboxing this into a plain boolean throws NullPointerException while it is still null.
   */
  @SerializedName("has_more_results")
  private Boolean hasMoreResults = null;

  @SerializedName("url")
  private String url = null;

  /**
   * Paging cursor; url points at the next or previous page depending on whether this or
   * beforeObject is set.
   */
  @SerializedName("after_object")
  private Long afterObject = null;

  @SerializedName("before_object")
  private Long beforeObject = null;

  public InlineResponse201Payments list(List<InlineResponse201PaymentsList> list) {
    // Keeps the caller's list itself rather than a copy, so later changes to that list show up
    // here; passing null makes a later addListItem throw NullPointerException.
    this.list = list;
    return this;
  }

  public InlineResponse201Payments addListItem(InlineResponse201PaymentsList listItem) {
    // Appends to whichever list is current, so it throws if that list was set to null or to a list
    // that cannot be modified.
    this.list.add(listItem);
    return this;
  }

   /**
   * Get list
   * @return list
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<InlineResponse201PaymentsList> getList() {
    // Returns the stored list itself, so changes made through it change this object's state and
    // its equality.
    return list;
  }

  public void setList(List<InlineResponse201PaymentsList> list) {
    this.list = list;
  }

  public InlineResponse201Payments totalResultsCount(Integer totalResultsCount) {
    this.totalResultsCount = totalResultsCount;
    return this;
  }

   /**
   * The total number of payments matching the search criteria.
   * @return totalResultsCount
  **/
  @ApiModelProperty(example = "null", value = "The total number of payments matching the search criteria.")
  public Integer getTotalResultsCount() {
    return totalResultsCount;
  }

  public void setTotalResultsCount(Integer totalResultsCount) {
    this.totalResultsCount = totalResultsCount;
  }

  public InlineResponse201Payments hasMoreResults(Boolean hasMoreResults) {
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

  public InlineResponse201Payments url(String url) {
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

  public InlineResponse201Payments afterObject(Long afterObject) {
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

  public InlineResponse201Payments beforeObject(Long beforeObject) {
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
    // Comparing getClass rather than using instanceof means an instance of a subclass never equals
    // an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InlineResponse201Payments inlineResponse201Payments = (InlineResponse201Payments) o;
    // Only these six fields are compared; list equality is element by element and in order, so the
    // same payments in a different order are not equal.
    return Objects.equals(this.list, inlineResponse201Payments.list) &&
        Objects.equals(this.totalResultsCount, inlineResponse201Payments.totalResultsCount) &&
        Objects.equals(this.hasMoreResults, inlineResponse201Payments.hasMoreResults) &&
        Objects.equals(this.url, inlineResponse201Payments.url) &&
        Objects.equals(this.afterObject, inlineResponse201Payments.afterObject) &&
        Objects.equals(this.beforeObject, inlineResponse201Payments.beforeObject);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals so that equal objects hash alike; Objects.hash counts a null
    // field as zero.
    return Objects.hash(list, totalResultsCount, hasMoreResults, url, afterObject, beforeObject);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class InlineResponse201Payments {\n");
    
    // The list prints through its own toString, and any line breaks inside an element's output are
    // indented by toIndentedString.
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
    // A value printing as "a\nb" becomes "a\n    b", so the lines after the first sit under the
    // field's label.
    return o.toString().replace("\n", "\n    ");
  }

}
