/*
 * Lists the accepted range values for Gson. Each constant's @SerializedName equals its stored
 * value, so JSON text and toString both give the constant's name, and text that matches no name
 * reads as null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gets or Sets RangeFattureRicezioneRicerca. The values are those of CriteriRicercaFattureTrasmissione.RangeEnum.
 */
public enum RangeFattureRicezioneRicerca {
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
   * Set once by the constructor from each constant's literal.
   */
  private String value;

  RangeFattureRicezioneRicerca(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
