/*
 * Carries the criteria of a search for Gson: a list of StatoElaborazioneFattureTrasmissioneRicerca
 * entries, a RangeEnum chosen from five fixed names, a Boolean and a list of
 * FiltriFatturaTrasmissioneRicerca filters. Lists start empty and take single items through add
 * methods, while range and ultimoInvio start null. Each field has a void setter and a fluent
 * method returning this. equals, hashCode and toString read all four fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CriteriRicercaFattureTrasmissione {
  /**
   * Starts as an empty list so addStatiItem works without any earlier setup.
   */
  @SerializedName("stati")
  private List<StatoElaborazioneFattureTrasmissioneRicerca> stati = new ArrayList<StatoElaborazioneFattureTrasmissioneRicerca>();

  /**
   * Gets or Sets range
   */
  public enum RangeEnum {
    @SerializedName("SETTIMANACORRENTE")
    SETTIMANACORRENTE("SETTIMANACORRENTE"),
    
    @SerializedName("MESECORRENTE")
    MESECORRENTE("MESECORRENTE"),
    
    @SerializedName("TRIMESTRECORRENTE")
    TRIMESTRECORRENTE("TRIMESTRECORRENTE"),
    
    @SerializedName("ULTIMI30GIORNI")
    ULTIMI30GIORNI("ULTIMI30GIORNI"),
    
    @SerializedName("ULTIMI90GIORNI")
    ULTIMI90GIORNI("ULTIMI90GIORNI");

    /**
     * Set once by the constructor from the literal each constant passes in.
     */
    private String value;

    RangeEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  /**
   * Null means no range has been chosen; toString then shows "null".
   */
  @SerializedName("range")
  private RangeEnum range = null;

  /**
   * A Boolean rather than a boolean, so it has three states: null, true and false; unboxing a null
   * result of getUltimoInvio into a boolean throws NullPointerException.
   */
  @SerializedName("ultimoInvio")
  private Boolean ultimoInvio = null;

  @SerializedName("filtriAvanzati")
  private List<FiltriFatturaTrasmissioneRicerca> filtriAvanzati = new ArrayList<FiltriFatturaTrasmissioneRicerca>();

  public CriteriRicercaFattureTrasmissione stati(List<StatoElaborazioneFattureTrasmissioneRicerca> stati) {
    this.stati = stati;
    return this;
  }

  /**
   * Appends to the list currently held, so this throws NullPointerException if stati was set to
   * null.
   */
  public CriteriRicercaFattureTrasmissione addStatiItem(StatoElaborazioneFattureTrasmissioneRicerca statiItem) {
    this.stati.add(statiItem);
    return this;
  }

   /**
   * Get stati
   * @return stati
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<StatoElaborazioneFattureTrasmissioneRicerca> getStati() {
    return stati;
  }

  public void setStati(List<StatoElaborazioneFattureTrasmissioneRicerca> stati) {
    this.stati = stati;
  }

  public CriteriRicercaFattureTrasmissione range(RangeEnum range) {
    this.range = range;
    return this;
  }

   /**
   * Get range
   * @return range
  **/
  @ApiModelProperty(example = "null", value = "")
  public RangeEnum getRange() {
    return range;
  }

  public void setRange(RangeEnum range) {
    this.range = range;
  }

  public CriteriRicercaFattureTrasmissione ultimoInvio(Boolean ultimoInvio) {
    this.ultimoInvio = ultimoInvio;
    return this;
  }

   /**
   * Get ultimoInvio
   * @return ultimoInvio
  **/
  @ApiModelProperty(example = "null", value = "")
  public Boolean getUltimoInvio() {
    return ultimoInvio;
  }

  public void setUltimoInvio(Boolean ultimoInvio) {
    this.ultimoInvio = ultimoInvio;
  }

  /**
   * Stores the caller's list reference, so later changes made through that reference show up here.
   */
  public CriteriRicercaFattureTrasmissione filtriAvanzati(List<FiltriFatturaTrasmissioneRicerca> filtriAvanzati) {
    this.filtriAvanzati = filtriAvanzati;
    return this;
  }

  public CriteriRicercaFattureTrasmissione addFiltriAvanzatiItem(FiltriFatturaTrasmissioneRicerca filtriAvanzatiItem) {
    this.filtriAvanzati.add(filtriAvanzatiItem);
    return this;
  }

   /**
   * Get filtriAvanzati
   * @return filtriAvanzati
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<FiltriFatturaTrasmissioneRicerca> getFiltriAvanzati() {
    return filtriAvanzati;
  }

  public void setFiltriAvanzati(List<FiltriFatturaTrasmissioneRicerca> filtriAvanzati) {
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
    CriteriRicercaFattureTrasmissione criteriRicercaFattureTrasmissione = (CriteriRicercaFattureTrasmissione) o;
    // Enum constants are single instances, so range compares as the same constant or both null;
    // the lists must match in order.
    return Objects.equals(this.stati, criteriRicercaFattureTrasmissione.stati) &&
        Objects.equals(this.range, criteriRicercaFattureTrasmissione.range) &&
        Objects.equals(this.ultimoInvio, criteriRicercaFattureTrasmissione.ultimoInvio) &&
        Objects.equals(this.filtriAvanzati, criteriRicercaFattureTrasmissione.filtriAvanzati);
  }

  @Override
  public int hashCode() {
    return Objects.hash(stati, range, ultimoInvio, filtriAvanzati);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CriteriRicercaFattureTrasmissione {\n");
    
    sb.append("    stati: ").append(toIndentedString(stati)).append("\n");
    // For a set range this prints the constant's stored string through RangeEnum.toString.
    sb.append("    range: ").append(toIndentedString(range)).append("\n");
    sb.append("    ultimoInvio: ").append(toIndentedString(ultimoInvio)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
