/*
 * Models a response with a list of FatturaRicezioneInfo under the JSON key fatture and a
 * ListResultCount under resultCount, read and written by Gson. It has the same shape as
 * ElencoFattureElettronicheResponse but a different element type. The two never compare equal even
 * with matching contents, since equals demands exactly the same class.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ElencoFattureRicezioneResponse {
  @SerializedName("fatture")
  private List<FatturaRicezioneInfo> fatture = new ArrayList<>();

  /**
   * Starts null and stays so until resultCount(...), setResultCount or deserialization fills it;
   * only the fatture list gets a non-null starting value.
   */
  @SerializedName("resultCount")
  private ListResultCount resultCount = null;

  public ElencoFattureRicezioneResponse fatture(List<FatturaRicezioneInfo> fatture) {
    this.fatture = fatture;
    return this;
  }

  /**
   * Adds one entry to the held list and returns this, so several addFattureItem calls can be
   * chained after the constructor.
   */
  public ElencoFattureRicezioneResponse addFattureItem(FatturaRicezioneInfo fattureItem) {
    this.fatture.add(fattureItem);
    return this;
  }

   /**
   * Get fatture
   * @return fatture
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public List<FatturaRicezioneInfo> getFatture() {
    return fatture;
  }

  public void setFatture(List<FatturaRicezioneInfo> fatture) {
    this.fatture = fatture;
  }

  public ElencoFattureRicezioneResponse resultCount(ListResultCount resultCount) {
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
    ElencoFattureRicezioneResponse elencoFattureRicezioneResponse = (ElencoFattureRicezioneResponse) o;
    return Objects.equals(this.fatture, elencoFattureRicezioneResponse.fatture) &&
        Objects.equals(this.resultCount, elencoFattureRicezioneResponse.resultCount);
  }

  /**
   * Uses the same two fields as equals, in the same order, so equal objects get equal hashes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(fatture, resultCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ElencoFattureRicezioneResponse {\n");
    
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
    // A null resultCount prints as "null" here rather than causing a NullPointerException in
    // toString.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
