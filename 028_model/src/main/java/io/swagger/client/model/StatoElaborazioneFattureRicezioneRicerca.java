/*
 * Enumerates the eleven processing states that Gson can read or write for this search. Each
 * constant serializes as its own name through @SerializedName, and toString returns that same
 * stored text.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gets or Sets StatoElaborazioneFattureRicezioneRicerca. The values are those of FatturaRicezioneResponse.StatoElaborazioneEnum.
 */
public enum StatoElaborazioneFattureRicezioneRicerca {
  /**
   * Declaration order fixes ordinal() and compareTo, so inserting or moving a constant changes
   * both for any code that relies on them.
   */
  @SerializedName("PRESAINCARICO")
  PRESAINCARICO("PRESAINCARICO"),
  
  @SerializedName("ATTESACONSERVAZIONE")
  ATTESACONSERVAZIONE("ATTESACONSERVAZIONE"),
  
  @SerializedName("ESECUZIONECONSERVAZIONE")
  ESECUZIONECONSERVAZIONE("ESECUZIONECONSERVAZIONE"),
  
  @SerializedName("CONSERVAZIONEEFFETTUATA")
  CONSERVAZIONEEFFETTUATA("CONSERVAZIONEEFFETTUATA"),
  
  @SerializedName("CONSERVAZIONEFALLITA")
  CONSERVAZIONEFALLITA("CONSERVAZIONEFALLITA"),
  
  @SerializedName("CONSERVAZIONECONERRORI")
  CONSERVAZIONECONERRORI("CONSERVAZIONECONERRORI"),
  
  @SerializedName("ATTESASTORICIZZAZIONE")
  ATTESASTORICIZZAZIONE("ATTESASTORICIZZAZIONE"),
  
  @SerializedName("ESECUZIONESTORICIZZAZIONE")
  ESECUZIONESTORICIZZAZIONE("ESECUZIONESTORICIZZAZIONE"),
  
  @SerializedName("STORICIZZAZIONEEFFETTUATA")
  STORICIZZAZIONEEFFETTUATA("STORICIZZAZIONEEFFETTUATA"),
  
  @SerializedName("STORICIZZAZIONEFALLITA")
  STORICIZZAZIONEFALLITA("STORICIZZAZIONEFALLITA"),
  
  @SerializedName("STORICIZZAZIONECONERRORI")
  STORICIZZAZIONECONERRORI("STORICIZZAZIONECONERRORI");

  private String value;

  StatoElaborazioneFattureRicezioneRicerca(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
