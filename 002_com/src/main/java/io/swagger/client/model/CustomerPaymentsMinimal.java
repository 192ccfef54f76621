/*
 * Holds one page of a customer's payment search results as a Gson-mapped model: the payment
 * entries, the total match count, a more-results flag, a URL for the adjacent page and the
 * after/before cursor ids. Each field has a fluent setter that returns this for chaining, plus a
 * plain getter and setter, and Gson fills the fields by the JSON names in @SerializedName. equals,
 * hashCode and toString all read the same six fields, so a field added later must be added to all
 * three to keep them in step.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CustomerPaymentsMinimal {

    /**
     * Starts as an empty ArrayList so addListItem works on a fresh object; a JSON "list": null,
     * list(null) or setList(null) replaces it with null, and addListItem then throws
     * NullPointerException.
     */
    @SerializedName("list")
    private List<InlineResponse201PaymentsList> list = new ArrayList<InlineResponse201PaymentsList>();
    
    /**
     * This and the other boxed fields start as null, so "not sent" stays distinct from 0 or false.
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

    public CustomerPaymentsMinimal list(List<InlineResponse201PaymentsList> list) {
        // Stores the caller's list reference, not a copy, so later changes by the caller show
        // through here and addListItem appends to the caller's list.
        this.list = list;
        return this;
    }

    public CustomerPaymentsMinimal addListItem(InlineResponse201PaymentsList listItem) {
        // Appends to whichever list is held at the moment, which may be one handed in through list
        // or setList.
        this.list.add(listItem);
        return this;
    }
    
    /**
     * Get list
     * @return list
     **/
    @ApiModelProperty(example = "null", value = "")
    public List<InlineResponse201PaymentsList> getList() {
        // Returns the held list itself, so changes made through it alter this object and its
        // equals and hashCode results.
        return list;
    }

    public void setList(List<InlineResponse201PaymentsList> list) {
        this.list = list;
    }

    public CustomerPaymentsMinimal totalResultsCount(Integer totalResultsCount) {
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

    public CustomerPaymentsMinimal hasMoreResults(Boolean hasMoreResults) {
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

    public CustomerPaymentsMinimal url(String url) {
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

    public CustomerPaymentsMinimal afterObject(Long afterObject) {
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

    public CustomerPaymentsMinimal beforeObject(Long beforeObject) {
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
        if (this == o)
            return true;
        // Comparing getClass instead of using instanceof means a subclass instance never equals a
        // plain CustomerPaymentsMinimal, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CustomerPaymentsMinimal customerPaymentsMinimal = (CustomerPaymentsMinimal) o;
        // Objects.equals counts two nulls as equal; the lists compare element by element through
        // List.equals, so the same payments in another order are unequal.
        return Objects.equals(this.list, customerPaymentsMinimal.list) &&
                Objects.equals(this.totalResultsCount, customerPaymentsMinimal.totalResultsCount) &&
                Objects.equals(this.hasMoreResults, customerPaymentsMinimal.hasMoreResults) &&
                Objects.equals(this.url, customerPaymentsMinimal.url) &&
                Objects.equals(this.afterObject, customerPaymentsMinimal.afterObject) &&
                Objects.equals(this.beforeObject, customerPaymentsMinimal.beforeObject);
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts nulls and uses the same six fields as equals, so equal objects give
        // equal hashes.
        return Objects.hash(list, totalResultsCount, hasMoreResults, url, afterObject, beforeObject);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CustomerPaymentsMinimal {\n");
        
        // Nested values pass through toIndentedString so their multi-line toString output stays
        // indented under this object's field names.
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
        // A null field prints as the text "null" instead of throwing.
        if (o == null) {
            return "null";
        }
        // Only lines after the first are shifted: "class X {\n    a: 1\n}" becomes "class X {\n
        // a: 1\n    }", placing the nested block four spaces deeper.
        return o.toString().replace("\n", "\n    ");
    }
}
