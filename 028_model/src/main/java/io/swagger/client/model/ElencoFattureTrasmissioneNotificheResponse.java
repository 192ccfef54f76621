/*
 * Models a response with three parts that Gson maps to JSON: statiComuni, a list of
 * ElencoFattureTrasmissioneNotificheStato; fatture, a list of
 * ElencoFattureTrasmissioneNotificheFattura, each with its own indiceLotto and statiSdI list; and
 * resultCount, a ListResultCount. Both lists start empty and grow through their add…Item methods,
 * while resultCount stays null until set. equals, hashCode and toString go through statiComuni,
 * fatture and resultCount in that order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ElencoFattureTrasmissioneNotificheResponse {
  /**
   * Uses the same element type as the statiSdI list inside each
   * ElencoFattureTrasmissioneNotificheFattura.
   */
  @SerializedName("statiComuni")
  private List<ElencoFattureTrasmissioneNotificheStato> statiComuni = new ArrayList<>();

  @SerializedName("fatture")
  private List<ElencoFattureTrasmissioneNotificheFattura> fatture = new ArrayList<>();

  @SerializedName("resultCount")
  private ListResultCount resultCount = null;

  public ElencoFattureTrasmissioneNotificheResponse statiComuni(List<ElencoFattureTrasmissioneNotificheStato> statiComuni) {
    this.statiComuni = statiComuni;
    return this;
  }

  /**
   * Appends to the current statiComuni list; calling statiComuni(null) or setStatiComuni(null)
   * first makes this throw NullPointerException.
   */
  public ElencoFattureTrasmissioneNotificheResponse addStatiComuniItem(ElencoFattureTrasmissioneNotificheStato statiComuniItem) {
    this.statiComuni.add(statiComuniItem);
    return this;
  }

   /**
   * Get statiComuni
   * @return statiComuni
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public List<ElencoFattureTrasmissioneNotificheStato> getStatiComuni() {
    return statiComuni;
  }

  public void setStatiComuni(List<ElencoFattureTrasmissioneNotificheStato> statiComuni) {
    this.statiComuni = statiComuni;
  }

  public ElencoFattureTrasmissioneNotificheResponse fatture(List<ElencoFattureTrasmissioneNotificheFattura> fatture) {
    this.fatture = fatture;
    return this;
  }

  /**
   * Each added entry is kept by reference, so changing it afterwards changes this response's
   * equality, hash and printed form.
   */
  public ElencoFattureTrasmissioneNotificheResponse addFattureItem(ElencoFattureTrasmissioneNotificheFattura fattureItem) {
    this.fatture.add(fattureItem);
    return this;
  }

   /**
   * Get fatture
   * @return fatture
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public List<ElencoFattureTrasmissioneNotificheFattura> getFatture() {
    return fatture;
  }

  public void setFatture(List<ElencoFattureTrasmissioneNotificheFattura> fatture) {
    this.fatture = fatture;
  }

  public ElencoFattureTrasmissioneNotificheResponse resultCount(ListResultCount resultCount) {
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
   * Rejects any object of another class, then requires all three fields to match, with both lists
   * compared element by element in order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ElencoFattureTrasmissioneNotificheResponse elencoFattureTrasmissioneNotificheResponse = (ElencoFattureTrasmissioneNotificheResponse) o;
    return Objects.equals(this.statiComuni, elencoFattureTrasmissioneNotificheResponse.statiComuni) &&
        Objects.equals(this.fatture, elencoFattureTrasmissioneNotificheResponse.fatture) &&
        Objects.equals(this.resultCount, elencoFattureTrasmissioneNotificheResponse.resultCount);
  }

  @Override
  public int hashCode() {
    return Objects.hash(statiComuni, fatture, resultCount);
  }


  /**
   * Each fatture entry prints through its own toString, and every line after the first gets four
   * extra spaces, so an entry's "    indiceLotto: 3" line appears as "        indiceLotto: 3".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ElencoFattureTrasmissioneNotificheResponse {\n");
    
    sb.append("    statiComuni: ").append(toIndentedString(statiComuni)).append("\n");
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
