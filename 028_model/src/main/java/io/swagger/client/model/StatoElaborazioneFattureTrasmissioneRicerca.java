/*
 * Enumerates ten transmission processing states for Gson. Every @SerializedName matches its
 * constant name and stored value, so serialized text, name() and toString agree.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gets or Sets StatoElaborazioneFattureTrasmissioneRicerca. The values are those of FatturaProfiloTrasmissioneInfo.StatoElaborazioneEnum.
 */
public enum StatoElaborazioneFattureTrasmissioneRicerca {
  @SerializedName("INELABORAZIONE")
  INELABORAZIONE("INELABORAZIONE"),
  
  @SerializedName("INERRORE")
  INERRORE("INERRORE"),
  
  @SerializedName("TRASMESSA")
  TRASMESSA("TRASMESSA"),
  
  @SerializedName("CONSEGNATA")
  CONSEGNATA("CONSEGNATA"),
  
  @SerializedName("NONCONSEGNATA")
  NONCONSEGNATA("NONCONSEGNATA"),
  
  @SerializedName("SCARTATA")
  SCARTATA("SCARTATA"),
  
  @SerializedName("ESITOPOSITIVO")
  ESITOPOSITIVO("ESITOPOSITIVO"),
  
  @SerializedName("ESITONEGATIVO")
  ESITONEGATIVO("ESITONEGATIVO"),
  
  @SerializedName("DECORRENZATERMINI")
  DECORRENZATERMINI("DECORRENZATERMINI"),
  
  /**
   * Each name must match the server text exactly, because Gson maps text that matches no name to
   * null rather than failing.
   */
  @SerializedName("ATTESTAZIONETRASMISSIONE")
  ATTESTAZIONETRASMISSIONE("ATTESTAZIONETRASMISSIONE");

  private String value;

  StatoElaborazioneFattureTrasmissioneRicerca(String value) {
    this.value = value;
  }

  /**
   * Returns the stored value, which is identical to name() for every constant here.
   */
  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
