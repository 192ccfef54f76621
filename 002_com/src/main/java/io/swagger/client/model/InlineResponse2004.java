/*
 * Carries one page of payment results parsed from JSON, with each @SerializedName key mapped onto
 * a field of the same meaning in camelCase. Values arrive through chainable methods that assign a
 * field and return this, or through void setters, and are read back through getters. The item list
 * begins as an empty ArrayList, while the count, flag, url and the two cursor ids begin null.
 * Equality, hashing and the text form all cover these same six fields, and the text form indents
 * nested values through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class InlineResponse2004 extends BaseResponse {
    
    /**
     * The initial empty ArrayList lets addListItem be called straight after construction; list and
     * setList afterwards keep whatever reference they are given.
     */
    @SerializedName("list")
    private List<InlineResponse2004List> list = new ArrayList<>();
    /**
     * Integer rather than int, so a count the response never supplied remains null instead of
     * reading as 0.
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
     * Stores the given list itself rather than a copy, so this object and the caller share one
     * list.
     */
    public InlineResponse2004 list(List<InlineResponse2004List> list) {
        this.list = list;
        return this;
    }

    /**
     * Adds to the list currently held; after a null was stored through list or setList this fails
     * with NullPointerException.
     */
    public InlineResponse2004 addListItem(InlineResponse2004List listItem) {
        this.list.add(listItem);
        return this;
    }

    /**
    * Get list
    * @return list
    **/
    
    @ApiModelProperty(example = "null", value = "")
    public List<InlineResponse2004List> getList() {
        // Hands out the stored list directly, so changes made through the returned reference alter
        // this object.
        return list;
    }

    public void setList(List<InlineResponse2004List> list) {
        this.list = list;
    }

    public InlineResponse2004 totalResultsCount(Integer totalResultsCount) {
        this.totalResultsCount = totalResultsCount;
        return this;
    }

    /**
     * total number of payments available with matching criteria
     *
     * @return totalResultsCount
     **/

    @ApiModelProperty(example = "null", value = "total number of payments available with matching criteria")
    public Integer getTotalResultsCount() {
        return totalResultsCount;
    }

    public void setTotalResultsCount(Integer totalResultsCount) {
        this.totalResultsCount = totalResultsCount;
    }

    public InlineResponse2004 hasMoreResults(Boolean hasMoreResults) {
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

    public InlineResponse2004 url(String url) {
        this.url = url;
        return this;
    }

    /**
     * This URL fetches the next or previous set of payments, based on the presence of after_object or before_object parameter.
     *
     * @return url
     **/

    @ApiModelProperty(example = "/payments?query_id&#x3D;cakbhjaksgasdv6uiv6", value = "This URL fetches the next or previous set of payments, based on the presence of after_object or before_object parameter.")
    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public InlineResponse2004 afterObject(String afterObject) {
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

    public InlineResponse2004 beforeObject(String beforeObject) {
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
        // Requires the exact same runtime class, so an instance of a subclass never compares
        // equal, whatever its field values.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InlineResponse2004 inlineResponse2004 = (InlineResponse2004) o;
        // Compares only these six fields, null-safely through Objects.equals, with the item lists
        // compared element by element in order.
        return Objects.equals(this.list, inlineResponse2004.list) &&
                Objects.equals(this.totalResultsCount, inlineResponse2004.totalResultsCount) &&
                Objects.equals(this.hasMoreResults, inlineResponse2004.hasMoreResults) &&
                Objects.equals(this.url, inlineResponse2004.url) &&
                Objects.equals(this.afterObject, inlineResponse2004.afterObject) &&
                Objects.equals(this.beforeObject, inlineResponse2004.beforeObject);
    }

    @Override
    public int hashCode() {
        // Built from the same six fields as equals, which keeps equal objects on equal hash codes.
        return Objects.hash(list, totalResultsCount, hasMoreResults, url, afterObject, beforeObject);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class InlineResponse2004 {\n");

        // Passing values through toIndentedString keeps the multi-line text of nested items
        // aligned under the list label.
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
        // Null fields are rendered as the word null, so toString works on a partly filled object.
        if (o == null) {
            return "null";
        }
        // Every newline gains four trailing spaces: a value printing as x, newline, y comes out as
        // x, newline, four spaces, y.
        return o.toString().replace("\n", "\n    ");
    }
}
