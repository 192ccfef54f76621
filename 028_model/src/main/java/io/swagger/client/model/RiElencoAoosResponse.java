/*
 * Wraps a list of RiAooInfo records together with a ListResultCount object, for Gson to map from
 * the "aoos" and "resultCount" keys. The list can be filled item by item or replaced whole.
 * equals, hashCode and toString cover both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Contiene la lista delle AOO
 */

public class RiElencoAoosResponse {
  /**
   * Initialised to an empty list rather than null, so addAoosItem can be called straight away.
   */
  @SerializedName("aoos")
  private List<RiAooInfo> aoos = new ArrayList<RiAooInfo>();

  @SerializedName("resultCount")
  private ListResultCount resultCount = null;

  /**
   * Stores the given list by reference, not as a copy, so the caller and this object share it.
   */
  public RiElencoAoosResponse aoos(List<RiAooInfo> aoos) {
    this.aoos = aoos;
    return this;
  }

  /**
   * Appends to the current list, which must be non-null. After aoos(null) or setAoos(null), this
   * add throws NullPointerException.
   */
  public RiElencoAoosResponse addAoosItem(RiAooInfo aoosItem) {
    this.aoos.add(aoosItem);
    return this;
  }

   /**
   * Contiene la lista delle AOO
   * @return aoos
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public List<RiAooInfo> getAoos() {
    return aoos;
  }

  public void setAoos(List<RiAooInfo> aoos) {
    this.aoos = aoos;
  }

  public RiElencoAoosResponse resultCount(ListResultCount resultCount) {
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
    RiElencoAoosResponse riElencoAoosResponse = (RiElencoAoosResponse) o;
    // Lists compare element by element, in order, so the same AOOs in a different order make two
    // responses unequal.
    return Objects.equals(this.aoos, riElencoAoosResponse.aoos) &&
        Objects.equals(this.resultCount, riElencoAoosResponse.resultCount);
  }

  @Override
  public int hashCode() {
    return Objects.hash(aoos, resultCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RiElencoAoosResponse {\n");
    
    sb.append("    aoos: ").append(toIndentedString(aoos)).append("\n");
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
    // Each nested RiAooInfo prints over several lines, and this shifts all of them but the first
    // right by four spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
