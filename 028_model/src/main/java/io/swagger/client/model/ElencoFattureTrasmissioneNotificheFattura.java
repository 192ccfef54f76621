/*
 * Pairs one Integer, indiceLotto, with a list of ElencoFattureTrasmissioneNotificheStato entries
 * under statiSdI, mapped to JSON by Gson; ElencoFattureTrasmissioneNotificheResponse holds a list
 * of these in its fatture field. The Integer starts null and the list starts empty. The fluent
 * methods, setters and getters all store and return both fields by reference.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ElencoFattureTrasmissioneNotificheFattura {
  /**
   * A boxed Integer, so "not set" is null and prints as "indiceLotto: null"; equals treats null
   * and 0 as different.
   */
  @SerializedName("indiceLotto")
  private Integer indiceLotto = null;

  @SerializedName("statiSdI")
  private List<ElencoFattureTrasmissioneNotificheStato> statiSdI = new ArrayList<>();

  public ElencoFattureTrasmissioneNotificheFattura indiceLotto(Integer indiceLotto) {
    this.indiceLotto = indiceLotto;
    return this;
  }

   /**
   * Get indiceLotto
   * @return indiceLotto
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public Integer getIndiceLotto() {
    return indiceLotto;
  }

  public void setIndiceLotto(Integer indiceLotto) {
    this.indiceLotto = indiceLotto;
  }

  public ElencoFattureTrasmissioneNotificheFattura statiSdI(List<ElencoFattureTrasmissioneNotificheStato> statiSdI) {
    this.statiSdI = statiSdI;
    return this;
  }

  /**
   * Appends to the list statiSdI currently holds and returns this; indiceLotto has no add method
   * because it is a single value.
   */
  public ElencoFattureTrasmissioneNotificheFattura addStatiSdIItem(ElencoFattureTrasmissioneNotificheStato statiSdIItem) {
    this.statiSdI.add(statiSdIItem);
    return this;
  }

   /**
   * Get statiSdI
   * @return statiSdI
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public List<ElencoFattureTrasmissioneNotificheStato> getStatiSdI() {
    return statiSdI;
  }

  public void setStatiSdI(List<ElencoFattureTrasmissioneNotificheStato> statiSdI) {
    this.statiSdI = statiSdI;
  }


  /**
   * Objects.equals handles a null indiceLotto on either side, so two objects that both lack it
   * compare equal when their statiSdI lists match in order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ElencoFattureTrasmissioneNotificheFattura elencoFattureTrasmissioneNotificheFattura = (ElencoFattureTrasmissioneNotificheFattura) o;
    return Objects.equals(this.indiceLotto, elencoFattureTrasmissioneNotificheFattura.indiceLotto) &&
        Objects.equals(this.statiSdI, elencoFattureTrasmissioneNotificheFattura.statiSdI);
  }

  @Override
  public int hashCode() {
    return Objects.hash(indiceLotto, statiSdI);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ElencoFattureTrasmissioneNotificheFattura {\n");
    
    // The Integer prints as its decimal text, so 3 gives the line "    indiceLotto: 3".
    sb.append("    indiceLotto: ").append(toIndentedString(indiceLotto)).append("\n");
    sb.append("    statiSdI: ").append(toIndentedString(statiSdI)).append("\n");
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
