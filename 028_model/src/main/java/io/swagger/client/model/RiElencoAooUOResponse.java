/*
 * Wraps a list of organisational units of an AOO together with a ListResultCount object, for Gson
 * to map from the "aooUO" and "resultCount" keys. Items can be appended one at a time or a whole
 * list can be swapped in. equals, hashCode and toString cover both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Contiene la lista delle UO di un&#39;AOO
 */

public class RiElencoAooUOResponse {
  /**
   * Starts as an empty list, so addAooUOItem works on a fresh instance without any setup.
   */
  @SerializedName("aooUO")
  private List<RiAooUOInfo> aooUO = new ArrayList<RiAooUOInfo>();

  @SerializedName("resultCount")
  private ListResultCount resultCount = null;

  /**
   * Keeps the caller's list object itself, not a copy, so changes the caller makes afterwards are
   * seen here.
   */
  public RiElencoAooUOResponse aooUO(List<RiAooUOInfo> aooUO) {
    this.aooUO = aooUO;
    return this;
  }

  /**
   * Adds to the current list. If aooUO or setAooUO has set it to null, this add throws
   * NullPointerException.
   */
  public RiElencoAooUOResponse addAooUOItem(RiAooUOInfo aooUOItem) {
    this.aooUO.add(aooUOItem);
    return this;
  }

   /**
   * Contiene la lista delle UO di un&#39;AOO
   * @return aooUO
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public List<RiAooUOInfo> getAooUO() {
    return aooUO;
  }

  public void setAooUO(List<RiAooUOInfo> aooUO) {
    this.aooUO = aooUO;
  }

  public RiElencoAooUOResponse resultCount(ListResultCount resultCount) {
    this.resultCount = resultCount;
    return this;
  }

   /**
   * Get resultCount
   * @return resultCount
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public ListResultCount getResultCount() {
    return resultCount;
  }

  public void setResultCount(ListResultCount resultCount) {
    this.resultCount = resultCount;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RiElencoAooUOResponse riElencoAooUOResponse = (RiElencoAooUOResponse) o;
    // Two responses are equal only when their lists hold equal items in the same order and their
    // resultCount objects are equal by that type's own equals.
    return Objects.equals(this.aooUO, riElencoAooUOResponse.aooUO) &&
        Objects.equals(this.resultCount, riElencoAooUOResponse.resultCount);
  }

  @Override
  public int hashCode() {
    return Objects.hash(aooUO, resultCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RiElencoAooUOResponse {\n");
    
    sb.append("    aooUO: ").append(toIndentedString(aooUO)).append("\n");
    sb.append("    resultCount: ").append(toIndentedString(resultCount)).append("\n");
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
    // Indents the nested lines of the list and resultCount output by four spaces. A null field
    // prints as "null".
    return o.toString().replace("\n", "\n    ");
  }

}
