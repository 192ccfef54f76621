/*
 * Holds four lists of search filters, indiciLotto, statiSdI, tipiDiStato and stileRisposta, which
 * Gson maps to and from JSON keys of the same names through @SerializedName. Each list starts
 * empty. Its fluent method or setter of the same name replaces the whole list, and its add…Item
 * method appends to whatever list is currently held. The getters return that same list object, so
 * changes made through them show up in equals, hashCode and toString, which all read the four
 * fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CriteriRicercaFattureTrasmissioneNotifiche {
  /**
   * Starts as an empty ArrayList so addIndiciLottoItem works without first calling a setter; the
   * other three list fields follow the same rule.
   */
  @SerializedName("indiciLotto")
  private List<Integer> indiciLotto = new ArrayList<>();

  @SerializedName("statiSdI")
  private List<StatoSdIFattureTrasmissioneNotificheRicerca> statiSdI = new ArrayList<>();

  @SerializedName("tipiDiStato")
  private List<TipoDiStatoFattureTrasmissioneNotificheRicerca> tipiDiStato = new ArrayList<>();

  @SerializedName("stileRisposta")
  private List<StileRispostaFattureTrasmissioneNotificheRicerca> stileRisposta = new ArrayList<>();

  /**
   * Stores the given list itself, not a copy, and returns this so calls can be chained; passing
   * null leaves the field null, and a later addIndiciLottoItem then throws NullPointerException.
   */
  public CriteriRicercaFattureTrasmissioneNotifiche indiciLotto(List<Integer> indiciLotto) {
    this.indiciLotto = indiciLotto;
    return this;
  }

  /**
   * Appends to the list currently held, so after indiciLotto(someList) the element lands in
   * someList; a list that does not support add makes this call fail.
   */
  public CriteriRicercaFattureTrasmissioneNotifiche addIndiciLottoItem(Integer indiciLottoItem) {
    this.indiciLotto.add(indiciLottoItem);
    return this;
  }

   /**
   * Get indiciLotto
   * @return indiciLotto
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<Integer> getIndiciLotto() {
    // Returns the live list, so a caller adding to it changes this object's equality and hash.
    return indiciLotto;
  }

  public void setIndiciLotto(List<Integer> indiciLotto) {
    this.indiciLotto = indiciLotto;
  }

  public CriteriRicercaFattureTrasmissioneNotifiche statiSdI(List<StatoSdIFattureTrasmissioneNotificheRicerca> statiSdI) {
    this.statiSdI = statiSdI;
    return this;
  }

  public CriteriRicercaFattureTrasmissioneNotifiche addStatiSdIItem(StatoSdIFattureTrasmissioneNotificheRicerca statiSdIItem) {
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

  public CriteriRicercaFattureTrasmissioneNotifiche tipiDiStato(List<TipoDiStatoFattureTrasmissioneNotificheRicerca> tipiDiStato) {
    this.tipiDiStato = tipiDiStato;
    return this;
  }

  public CriteriRicercaFattureTrasmissioneNotifiche addTipiDiStatoItem(TipoDiStatoFattureTrasmissioneNotificheRicerca tipiDiStatoItem) {
    this.tipiDiStato.add(tipiDiStatoItem);
    return this;
  }

   /**
   * Get tipiDiStato
   * @return tipiDiStato
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<TipoDiStatoFattureTrasmissioneNotificheRicerca> getTipiDiStato() {
    return tipiDiStato;
  }

  public void setTipiDiStato(List<TipoDiStatoFattureTrasmissioneNotificheRicerca> tipiDiStato) {
    this.tipiDiStato = tipiDiStato;
  }

  public CriteriRicercaFattureTrasmissioneNotifiche stileRisposta(List<StileRispostaFattureTrasmissioneNotificheRicerca> stileRisposta) {
    this.stileRisposta = stileRisposta;
    return this;
  }

  public CriteriRicercaFattureTrasmissioneNotifiche addStileRispostaItem(StileRispostaFattureTrasmissioneNotificheRicerca stileRispostaItem) {
    this.stileRisposta.add(stileRispostaItem);
    return this;
  }

   /**
   * Get stileRisposta
   * @return stileRisposta
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<StileRispostaFattureTrasmissioneNotificheRicerca> getStileRisposta() {
    return stileRisposta;
  }

  public void setStileRisposta(List<StileRispostaFattureTrasmissioneNotificheRicerca> stileRisposta) {
    this.stileRisposta = stileRisposta;
  }


  /**
   * Equal only to an object of exactly this class, not a subclass, whose four lists match under
   * List equality: same elements in the same order, so [1, 2] and [2, 1] differ, and a null field
   * differs from an empty list.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CriteriRicercaFattureTrasmissioneNotifiche criteriRicercaFattureTrasmissioneNotifiche = (CriteriRicercaFattureTrasmissioneNotifiche) o;
    return Objects.equals(this.indiciLotto, criteriRicercaFattureTrasmissioneNotifiche.indiciLotto) &&
        Objects.equals(this.statiSdI, criteriRicercaFattureTrasmissioneNotifiche.statiSdI) &&
        Objects.equals(this.tipiDiStato, criteriRicercaFattureTrasmissioneNotifiche.tipiDiStato) &&
        Objects.equals(this.stileRisposta, criteriRicercaFattureTrasmissioneNotifiche.stileRisposta);
  }

  /**
   * Hashes the same four fields that equals compares, so equal objects always get the same hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(indiciLotto, statiSdI, tipiDiStato, stileRisposta);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CriteriRicercaFattureTrasmissioneNotifiche {\n");
    
    sb.append("    indiciLotto: ").append(toIndentedString(indiciLotto)).append("\n");
    sb.append("    statiSdI: ").append(toIndentedString(statiSdI)).append("\n");
    sb.append("    tipiDiStato: ").append(toIndentedString(tipiDiStato)).append("\n");
    sb.append("    stileRisposta: ").append(toIndentedString(stileRisposta)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // For a nested value, every line after the first moves four more spaces right, so "class X {\n
    // a: 1\n}" becomes "class X {\n        a: 1\n    }" and lines up under its field name.
    return o.toString().replace("\n", "\n    ");
  }

}
