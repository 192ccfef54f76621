/*
 * Holds one page of customer-account results read from a JSON response, and Gson maps each
 * snake_case key to a field through @SerializedName. Callers fill it either with fluent methods,
 * which set a field and return this so calls can be chained, or with plain setters; the getters
 * return the stored values. The list starts empty, while the five other fields start null, so an
 * unset value reads as null rather than a default. equals, hashCode and toString all work over the
 * same six fields, and toString hands each value to toIndentedString for nested formatting.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InlineResponse2003 extends BaseResponse {
    
    /**
     * Starts as an empty mutable ArrayList so addListItem works on a freshly built object; list
     * and setList later store the caller's reference as given.
     */
    @SerializedName("list")
    private List<InlineResponse201CustomerAccountsList> list = new ArrayList<>();
    /**
     * Boxed types stay null when unset, so a caller can tell a missing count or flag apart from
     * zero or false.
     */
    @SerializedName("total_results_count")
    private Integer totalResultsCount = null;

    @SerializedName("has_more_results")
    private Boolean hasMoreResults = null;
    @SerializedName("url")
    private String url = null;
    @SerializedName("after_object")
    private String afterObject = null;
    @SerializedName("before_object")
    private String beforeObject = null;


    /**
     * Replaces the whole list with the given reference without copying it, so later changes the
     * caller makes to that list show through this object.
     */
    public InlineResponse2003 list(List<InlineResponse201CustomerAccountsList> list) {
        this.list = list;
        return this;
    }

    /**
     * Appends to whatever list is currently held: if list or setList stored null this throws
     * NullPointerException, and an unmodifiable list would throw UnsupportedOperationException.
     */
    public InlineResponse2003 addListItem(InlineResponse201CustomerAccountsList listItem) {
        this.list.add(listItem);
        return this;
    }

    /**
    * Get list
    * @return list
    **/
    
    @ApiModelProperty(example = "null", value = "")
    public List<InlineResponse201CustomerAccountsList> getList() {
        // Returns the live list, not a copy, so edits made through it change this object's equals
        // and hashCode results.
        return list;
    }

    public void setList(List<InlineResponse201CustomerAccountsList> list) {
        this.list = list;
    }

    public InlineResponse2003 totalResultsCount(Integer totalResultsCount) {
        this.totalResultsCount = totalResultsCount;
        return this;
    }

    /**
     * total number of Customer accounts of customer available with matching criteria
     *
     * @return totalResultsCount
     **/

    @ApiModelProperty(example = "null", value = "total number of Customer accounts of customer available with matching criteria")
    public Integer getTotalResultsCount() {
        return totalResultsCount;
    }

    public void setTotalResultsCount(Integer totalResultsCount) {
        this.totalResultsCount = totalResultsCount;
    }

    public InlineResponse2003 hasMoreResults(Boolean hasMoreResults) {
        this.hasMoreResults = hasMoreResults;
        return this;
    }

    /**
     * TRUE if there are more results or pages
     *
     * @return hasMoreResults
     **/

    @ApiModelProperty(example = "null", value = "TRUE if there are more results or pages")
    public Boolean getHasMoreResults() {
        return hasMoreResults;
    }

    public void setHasMoreResults(Boolean hasMoreResults) {
        this.hasMoreResults = hasMoreResults;
    }

    public InlineResponse2003 url(String url) {
        this.url = url;
        return this;
    }

    /**
     * This URL fetches the next or previous set of customer accounts, based on the presence of after_object or before_object parameter.
     *
     * @return url
     **/

    @ApiModelProperty(example = "/customers/{ID_CUSTOMER}/customeraccounts/list?query_id&#x3D;cakbhjaksgasdlk78986rd", value = "This URL fetches the next or previous set of customer accounts, based on the presence of after_object or before_object parameter.")
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public InlineResponse2003 afterObject(String afterObject) {
        this.afterObject = afterObject;
        return this;
    }

    /**
     * The id of the object after which the next set of objects are to be retrieved.
     *
     * @return afterObject
     **/

    @ApiModelProperty(example = "null", value = "The id of the object after which the next set of objects are to be retrieved.")
    public String getAfterObject() {
        return afterObject;
    }

    public void setAfterObject(String afterObject) {
        this.afterObject = afterObject;
    }

    public InlineResponse2003 beforeObject(String beforeObject) {
        this.beforeObject = beforeObject;
        return this;
    }

    /**
     * The id of the object before which the previous set of objects are to be retrieved.
     *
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
        // Comparing exact classes means an instance of a subclass is never equal to this one, even
        // when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InlineResponse2003 inlineResponse2003 = (InlineResponse2003) o;
        // Compares only the six fields declared in this class; Objects.equals counts two nulls as
        // equal, and the lists must hold equal elements in the same order.
        return Objects.equals(this.list, inlineResponse2003.list) &&
                Objects.equals(this.totalResultsCount, inlineResponse2003.totalResultsCount) &&
                Objects.equals(this.hasMoreResults, inlineResponse2003.hasMoreResults) &&
                Objects.equals(this.url, inlineResponse2003.url) &&
                Objects.equals(this.afterObject, inlineResponse2003.afterObject) &&
                Objects.equals(this.beforeObject, inlineResponse2003.beforeObject);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so two equal objects always produce the same
        // hash code.
        return Objects.hash(list, totalResultsCount, hasMoreResults, url, afterObject, beforeObject);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class InlineResponse2003 {\n");

        // Each value goes through toIndentedString so that a nested object's multi-line output
        // stays indented beneath its field label.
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
    private String toIndentedString(Object o) {
        // A null field prints as the word null instead of causing a NullPointerException on
        // toString.
        if (o == null) {
            return "null";
        }
        // Only line breaks get a prefix, so the first line is untouched: the text a, newline, b
        // becomes a, newline, four spaces, b.
        return o.toString().replace("\n", "\n    ");
    }
}
