/*
 * Models a response holding a list of FatturaElettronicaInfo under the JSON key fatture and a
 * ListResultCount under resultCount, both mapped by Gson. fatture starts as an empty list that
 * addFattureItem appends to, while resultCount starts null until it is set or read from JSON. Both
 * fields are marked required only in the @ApiModelProperty metadata, which this class itself does
 * not check.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ElencoFattureElettronicheResponse {
  @SerializedName("fatture")
  private List<FatturaElettronicaInfo> fatture = new ArrayList<>();

  /**
   * Null until assigned, so toString shows "resultCount: null" and equals treats two unset counts
   * as matching.
   */
  @SerializedName("resultCount")
  private ListResultCount resultCount = null;

  public ElencoFattureElettronicheResponse fatture(List<FatturaElettronicaInfo> fatture) {
    this.fatture = fatture;
    return this;
  }

  /**
   * Appends to the list currently held; if fatture was set to null this throws
   * NullPointerException.
   */
  public ElencoFattureElettronicheResponse addFattureItem(FatturaElettronicaInfo fattureItem) {
    this.fatture.add(fattureItem);
    return this;
  }

   /**
   * Get fatture
   * @return fatture
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public List<FatturaElettronicaInfo> getFatture() {
    return fatture;
  }

  public void setFatture(List<FatturaElettronicaInfo> fatture) {
    this.fatture = fatture;
  }

  public ElencoFattureElettronicheResponse resultCount(ListResultCount resultCount) {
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


  /**
   * Compares fatture element by element in order and resultCount through its own equals, and
   * rejects subclasses through the getClass check.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ElencoFattureElettronicheResponse elencoFattureElettronicheResponse = (ElencoFattureElettronicheResponse) o;
    return Objects.equals(this.fatture, elencoFattureElettronicheResponse.fatture) &&
        Objects.equals(this.resultCount, elencoFattureElettronicheResponse.resultCount);
  }

  @Override
  public int hashCode() {
    return Objects.hash(fatture, resultCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ElencoFattureElettronicheResponse {\n");
    
    sb.append("    fatture: ").append(toIndentedString(fatture)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
