/*
 * Carries four criteria values for Gson: three lists (StatoFattureRicezioneRicerca,
 * StatoElaborazioneFattureRicezioneRicerca, FiltriFatturaRicezioneRicerca) and one
 * RangeFattureRicezioneRicerca, each under its @SerializedName key. The lists start empty and can
 * be replaced whole or extended one item at a time, while the range starts null and is only
 * replaced. Fluent methods return this so a full set of criteria can be built in one chained
 * expression. equals, hashCode and toString all use the four fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CriteriRicercaFattureRicezione {
  /**
   * Starts as an empty list; a fresh instance therefore differs in equals from one whose list was
   * set to null.
   */
  @SerializedName("statiFattureRicezione")
  private List<StatoFattureRicezioneRicerca> statiFattureRicezione = new ArrayList<StatoFattureRicezioneRicerca>();

  /**
   * Also starts empty, so addStatiElaborazioneFattureRicezioneItem can be called straight after
   * construction.
   */
  @SerializedName("statiElaborazioneFattureRicezione")
  private List<StatoElaborazioneFattureRicezioneRicerca> statiElaborazioneFattureRicezione = new ArrayList<StatoElaborazioneFattureRicezioneRicerca>();

  /**
   * The only single-valued field here; null until set, and toString prints it as "null" in that
   * case.
   */
  @SerializedName("rangeFattureRicezione")
  private RangeFattureRicezioneRicerca rangeFattureRicezione = null;

  /**
   * Starts empty; filtriAvanzati and setFiltriAvanzati store the caller's list reference, not a
   * copy.
   */
  @SerializedName("filtriAvanzati")
  private List<FiltriFatturaRicezioneRicerca> filtriAvanzati = new ArrayList<FiltriFatturaRicezioneRicerca>();

  public CriteriRicercaFattureRicezione statiFattureRicezione(List<StatoFattureRicezioneRicerca> statiFattureRicezione) {
    this.statiFattureRicezione = statiFattureRicezione;
    return this;
  }

  /**
   * Appends to the currently held list, so it throws NullPointerException once the list has been
   * set to null.
   */
  public CriteriRicercaFattureRicezione addStatiFattureRicezioneItem(StatoFattureRicezioneRicerca statiFattureRicezioneItem) {
    this.statiFattureRicezione.add(statiFattureRicezioneItem);
    return this;
  }

   /**
   * Get statiFattureRicezione
   * @return statiFattureRicezione
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<StatoFattureRicezioneRicerca> getStatiFattureRicezione() {
    // Returns the live list, so adding through it has the same effect as
    // addStatiFattureRicezioneItem.
    return statiFattureRicezione;
  }

  public void setStatiFattureRicezione(List<StatoFattureRicezioneRicerca> statiFattureRicezione) {
    this.statiFattureRicezione = statiFattureRicezione;
  }

  public CriteriRicercaFattureRicezione statiElaborazioneFattureRicezione(List<StatoElaborazioneFattureRicezioneRicerca> statiElaborazioneFattureRicezione) {
    this.statiElaborazioneFattureRicezione = statiElaborazioneFattureRicezione;
    return this;
  }

  public CriteriRicercaFattureRicezione addStatiElaborazioneFattureRicezioneItem(StatoElaborazioneFattureRicezioneRicerca statiElaborazioneFattureRicezioneItem) {
    this.statiElaborazioneFattureRicezione.add(statiElaborazioneFattureRicezioneItem);
    return this;
  }

   /**
   * Get statiElaborazioneFattureRicezione
   * @return statiElaborazioneFattureRicezione
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<StatoElaborazioneFattureRicezioneRicerca> getStatiElaborazioneFattureRicezione() {
    return statiElaborazioneFattureRicezione;
  }

  public void setStatiElaborazioneFattureRicezione(List<StatoElaborazioneFattureRicezioneRicerca> statiElaborazioneFattureRicezione) {
    this.statiElaborazioneFattureRicezione = statiElaborazioneFattureRicezione;
  }

  public CriteriRicercaFattureRicezione rangeFattureRicezione(RangeFattureRicezioneRicerca rangeFattureRicezione) {
    this.rangeFattureRicezione = rangeFattureRicezione;
    return this;
  }

   /**
   * Get rangeFattureRicezione
   * @return rangeFattureRicezione
  **/
  @ApiModelProperty(example = "null", value = "")
  public RangeFattureRicezioneRicerca getRangeFattureRicezione() {
    return rangeFattureRicezione;
  }

  /**
   * Accepts null, which clears the range.
   */
  public void setRangeFattureRicezione(RangeFattureRicezioneRicerca rangeFattureRicezione) {
    this.rangeFattureRicezione = rangeFattureRicezione;
  }

  public CriteriRicercaFattureRicezione filtriAvanzati(List<FiltriFatturaRicezioneRicerca> filtriAvanzati) {
    this.filtriAvanzati = filtriAvanzati;
    return this;
  }

  public CriteriRicercaFattureRicezione addFiltriAvanzatiItem(FiltriFatturaRicezioneRicerca filtriAvanzatiItem) {
    this.filtriAvanzati.add(filtriAvanzatiItem);
    return this;
  }

   /**
   * Get filtriAvanzati
   * @return filtriAvanzati
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<FiltriFatturaRicezioneRicerca> getFiltriAvanzati() {
    return filtriAvanzati;
  }

  public void setFiltriAvanzati(List<FiltriFatturaRicezioneRicerca> filtriAvanzati) {
    this.filtriAvanzati = filtriAvanzati;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CriteriRicercaFattureRicezione criteriRicercaFattureRicezione = (CriteriRicercaFattureRicezione) o;
    // Compares the fields in declaration order and stops at the first difference; each list must
    // match element by element and in order.
    return Objects.equals(this.statiFattureRicezione, criteriRicercaFattureRicezione.statiFattureRicezione) &&
        Objects.equals(this.statiElaborazioneFattureRicezione, criteriRicercaFattureRicezione.statiElaborazioneFattureRicezione) &&
        Objects.equals(this.rangeFattureRicezione, criteriRicercaFattureRicezione.rangeFattureRicezione) &&
        Objects.equals(this.filtriAvanzati, criteriRicercaFattureRicezione.filtriAvanzati);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields equals compares, keeping equal objects on equal hashes; mutating
    // a list after storing the object as a hash key changes its hash.
    return Objects.hash(statiFattureRicezione, statiElaborazioneFattureRicezione, rangeFattureRicezione, filtriAvanzati);
  }


  @Override
  public String toString() {
    // With all lists empty and no range, this produces "class CriteriRicercaFattureRicezione {"
    // followed by lines such as "    statiFattureRicezione: []" and "    rangeFattureRicezione:
    // null", then a closing "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class CriteriRicercaFattureRicezione {\n");
    
    sb.append("    statiFattureRicezione: ").append(toIndentedString(statiFattureRicezione)).append("\n");
    sb.append("    statiElaborazioneFattureRicezione: ").append(toIndentedString(statiElaborazioneFattureRicezione)).append("\n");
    sb.append("    rangeFattureRicezione: ").append(toIndentedString(rangeFattureRicezione)).append("\n");
    sb.append("    filtriAvanzati: ").append(toIndentedString(filtriAvanzati)).append("\n");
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
    // Indents each line after the first by four spaces so nested objects line up under their field
    // label.
    return o.toString().replace("\n", "\n    ");
  }

}
