/*
 * Carries two search filters, indiciLotto and statiSdI, as lists that Gson reads and writes under
 * those JSON keys; statiSdI uses the same element type as in
 * CriteriRicercaFattureTrasmissioneNotifiche. Each list starts empty. Its fluent method or setter
 * replaces the whole list, its add…Item method grows it, and the getters return the held list
 * itself. equals, hashCode and toString read both fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CriteriRicercaFattureTrasmissioneNotificheFile {
  @SerializedName("indiciLotto")
  private List<Integer> indiciLotto = new ArrayList<>();

  @SerializedName("statiSdI")
  private List<StatoSdIFattureTrasmissioneNotificheRicerca> statiSdI = new ArrayList<>();

  /**
   * Keeps the caller's list rather than copying it, so later changes to that list show up here; a
   * null argument makes a later addIndiciLottoItem call throw NullPointerException.
   */
  public CriteriRicercaFattureTrasmissioneNotificheFile indiciLotto(List<Integer> indiciLotto) {
    this.indiciLotto = indiciLotto;
    return this;
  }

  public CriteriRicercaFattureTrasmissioneNotificheFile addIndiciLottoItem(Integer indiciLottoItem) {
    this.indiciLotto.add(indiciLottoItem);
    return this;
  }

   /**
   * Get indiciLotto
   * @return indiciLotto
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<Integer> getIndiciLotto() {
    return indiciLotto;
  }

  public void setIndiciLotto(List<Integer> indiciLotto) {
    this.indiciLotto = indiciLotto;
  }

  public CriteriRicercaFattureTrasmissioneNotificheFile statiSdI(List<StatoSdIFattureTrasmissioneNotificheRicerca> statiSdI) {
    this.statiSdI = statiSdI;
    return this;
  }

  /**
   * Appends to whichever list statiSdI currently refers to, which at first is the empty ArrayList
   * from the field.
   */
  public CriteriRicercaFattureTrasmissioneNotificheFile addStatiSdIItem(StatoSdIFattureTrasmissioneNotificheRicerca statiSdIItem) {
    this.statiSdI.add(statiSdIItem);
    return this;
  }

   /**
   * Get statiSdI
   * @return statiSdI
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<StatoSdIFattureTrasmissioneNotificheRicerca> getStatiSdI() {
    return statiSdI;
  }

  public void setStatiSdI(List<StatoSdIFattureTrasmissioneNotificheRicerca> statiSdI) {
    this.statiSdI = statiSdI;
  }


  /**
   * Needs exactly the same class and both lists equal element by element in order; an object whose
   * statiSdI is null is not equal to one with an empty list.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CriteriRicercaFattureTrasmissioneNotificheFile criteriRicercaFattureTrasmissioneNotificheFile = (CriteriRicercaFattureTrasmissioneNotificheFile) o;
    return Objects.equals(this.indiciLotto, criteriRicercaFattureTrasmissioneNotificheFile.indiciLotto) &&
        Objects.equals(this.statiSdI, criteriRicercaFattureTrasmissioneNotificheFile.statiSdI);
  }

  @Override
  public int hashCode() {
    return Objects.hash(indiciLotto, statiSdI);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CriteriRicercaFattureTrasmissioneNotificheFile {\n");
    
    sb.append("    indiciLotto: ").append(toIndentedString(indiciLotto)).append("\n");
    sb.append("    statiSdI: ").append(toIndentedString(statiSdI)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints null as "null" so toString never fails on an unset field.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
