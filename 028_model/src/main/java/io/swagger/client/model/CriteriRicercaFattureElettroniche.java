/*
 * Carries two lists of search criteria for Gson: StatiFattureElettronicheRicerca items under
 * "statiFattureElettroniche" and FiltriAvanzatiFattureElettronicheRicerca items under
 * "filtriAvanzatiFattureElettroniche". Both lists start empty and are filled either by replacing
 * them whole (fluent method or setter) or by appending single items with the add methods. The
 * fluent methods return this so calls chain. equals, hashCode and toString read both lists.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CriteriRicercaFattureElettroniche {
  /**
   * Starts as an empty ArrayList so the add method works on a new instance without any setup call.
   */
  @SerializedName("statiFattureElettroniche")
  private List<StatiFattureElettronicheRicerca> statiFattureElettroniche = new ArrayList<StatiFattureElettronicheRicerca>();

  @SerializedName("filtriAvanzatiFattureElettroniche")
  private List<FiltriAvanzatiFattureElettronicheRicerca> filtriAvanzatiFattureElettroniche = new ArrayList<FiltriAvanzatiFattureElettronicheRicerca>();

  public CriteriRicercaFattureElettroniche statiFattureElettroniche(List<StatiFattureElettronicheRicerca> statiFattureElettroniche) {
    this.statiFattureElettroniche = statiFattureElettroniche;
    return this;
  }

  /**
   * Appends to the list currently held; if that list was replaced by null this throws
   * NullPointerException, and if it is unmodifiable it throws UnsupportedOperationException.
   */
  public CriteriRicercaFattureElettroniche addStatiFattureElettronicheItem(StatiFattureElettronicheRicerca statiFattureElettronicheItem) {
    this.statiFattureElettroniche.add(statiFattureElettronicheItem);
    return this;
  }

   /**
   * Get statiFattureElettroniche
   * @return statiFattureElettroniche
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<StatiFattureElettronicheRicerca> getStatiFattureElettroniche() {
    // Hands back the stored list itself, so edits made through it change this object directly.
    return statiFattureElettroniche;
  }

  /**
   * Keeps the caller's reference, so later changes the caller makes to that list show up here too.
   */
  public void setStatiFattureElettroniche(List<StatiFattureElettronicheRicerca> statiFattureElettroniche) {
    this.statiFattureElettroniche = statiFattureElettroniche;
  }

  public CriteriRicercaFattureElettroniche filtriAvanzatiFattureElettroniche(List<FiltriAvanzatiFattureElettronicheRicerca> filtriAvanzatiFattureElettroniche) {
    this.filtriAvanzatiFattureElettroniche = filtriAvanzatiFattureElettroniche;
    return this;
  }

  public CriteriRicercaFattureElettroniche addFiltriAvanzatiFattureElettronicheItem(FiltriAvanzatiFattureElettronicheRicerca filtriAvanzatiFattureElettronicheItem) {
    this.filtriAvanzatiFattureElettroniche.add(filtriAvanzatiFattureElettronicheItem);
    return this;
  }

   /**
   * Get filtriAvanzatiFattureElettroniche
   * @return filtriAvanzatiFattureElettroniche
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<FiltriAvanzatiFattureElettronicheRicerca> getFiltriAvanzatiFattureElettroniche() {
    return filtriAvanzatiFattureElettroniche;
  }

  public void setFiltriAvanzatiFattureElettroniche(List<FiltriAvanzatiFattureElettronicheRicerca> filtriAvanzatiFattureElettroniche) {
    this.filtriAvanzatiFattureElettroniche = filtriAvanzatiFattureElettroniche;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CriteriRicercaFattureElettroniche criteriRicercaFattureElettroniche = (CriteriRicercaFattureElettroniche) o;
    // The getClass comparison means an instance of a subclass is never equal to an instance of
    // this class, even with the same lists; list comparison is element by element and in order.
    return Objects.equals(this.statiFattureElettroniche, criteriRicercaFattureElettroniche.statiFattureElettroniche) &&
        Objects.equals(this.filtriAvanzatiFattureElettroniche, criteriRicercaFattureElettroniche.filtriAvanzatiFattureElettroniche);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields equals compares, so equal objects hash alike; changing a list
    // after using the object as a hash key changes its hash.
    return Objects.hash(statiFattureElettroniche, filtriAvanzatiFattureElettroniche);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CriteriRicercaFattureElettroniche {\n");
    
    sb.append("    statiFattureElettroniche: ").append(toIndentedString(statiFattureElettroniche)).append("\n");
    sb.append("    filtriAvanzatiFattureElettroniche: ").append(toIndentedString(filtriAvanzatiFattureElettroniche)).append("\n");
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
    // A null field prints as the text "null"; for a list, each newline in the list's text,
    // including those from multi-line elements, gains four spaces of indent.
    return o.toString().replace("\n", "\n    ");
  }

}
