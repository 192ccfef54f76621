/*
 * Carries two criteria values for Gson: a list of StatoFattureRicezioneCount entries under
 * "statiFattureRicezione" and one RangeFattureRicezioneRicerca under "rangeFattureRicezione". Each
 * value has a void setter and a fluent method that returns this, and the list also has an add
 * method for one item. equals and hashCode compare and hash exactly these two fields, and toString
 * prints both, indenting nested output.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CriteriCountFattureRicezione {
  /**
   * Starts as an empty list, so two untouched instances are equal, but an untouched instance
   * differs from one whose list was set to null, because Objects.equals treats an empty list and
   * null as different.
   */
  @SerializedName("statiFattureRicezione")
  private List<StatoFattureRicezioneCount> statiFattureRicezione = new ArrayList<StatoFattureRicezioneCount>();

  /**
   * Null until set; a null range equals only another null range.
   */
  @SerializedName("rangeFattureRicezione")
  private RangeFattureRicezioneRicerca rangeFattureRicezione = null;

  public CriteriCountFattureRicezione statiFattureRicezione(List<StatoFattureRicezioneCount> statiFattureRicezione) {
    this.statiFattureRicezione = statiFattureRicezione;
    return this;
  }

  /**
   * Adds to the list currently held, so it fails with NullPointerException if the list was
   * replaced by null.
   */
  public CriteriCountFattureRicezione addStatiFattureRicezioneItem(StatoFattureRicezioneCount statiFattureRicezioneItem) {
    this.statiFattureRicezione.add(statiFattureRicezioneItem);
    return this;
  }

   /**
   * Get statiFattureRicezione
   * @return statiFattureRicezione
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<StatoFattureRicezioneCount> getStatiFattureRicezione() {
    return statiFattureRicezione;
  }

  public void setStatiFattureRicezione(List<StatoFattureRicezioneCount> statiFattureRicezione) {
    this.statiFattureRicezione = statiFattureRicezione;
  }

  public CriteriCountFattureRicezione rangeFattureRicezione(RangeFattureRicezioneRicerca rangeFattureRicezione) {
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

  public void setRangeFattureRicezione(RangeFattureRicezioneRicerca rangeFattureRicezione) {
    this.rangeFattureRicezione = rangeFattureRicezione;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CriteriCountFattureRicezione criteriCountFattureRicezione = (CriteriCountFattureRicezione) o;
    // List.equals is order-sensitive, so lists [a, b] and [b, a] make two criteria unequal even
    // though they hold the same entries.
    return Objects.equals(this.statiFattureRicezione, criteriCountFattureRicezione.statiFattureRicezione) &&
        Objects.equals(this.rangeFattureRicezione, criteriCountFattureRicezione.rangeFattureRicezione);
  }

  @Override
  public int hashCode() {
    return Objects.hash(statiFattureRicezione, rangeFattureRicezione);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CriteriCountFattureRicezione {\n");
    
    sb.append("    statiFattureRicezione: ").append(toIndentedString(statiFattureRicezione)).append("\n");
    sb.append("    rangeFattureRicezione: ").append(toIndentedString(rangeFattureRicezione)).append("\n");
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
    // A nested value whose toString is "class R {\n    x: 1\n}" becomes "class R {\n        x: 1\n
    // }", so its lines sit one level deeper than this object's own fields.
    return o.toString().replace("\n", "\n    ");
  }

}
