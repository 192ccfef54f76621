/*
 * Enumerates the same eight states as StatoFattureRicezioneCount, serialized by Gson under
 * identical names, but as a separate type. Converting between the two needs valueOf(name()), not a
 * cast.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gets or Sets StatoFattureRicezioneRicerca. The values are those of FatturaRicezioneResponse.StatoEnum.
 */
public enum StatoFattureRicezioneRicerca {
  @SerializedName("PRESAINCARICO")
  PRESAINCARICO("PRESAINCARICO"),
  
  @SerializedName("ATTESAESITOPOSITIVO")
  ATTESAESITOPOSITIVO("ATTESAESITOPOSITIVO"),
  
  @SerializedName("NOTIFICAESITOPOSITIVO")
  NOTIFICAESITOPOSITIVO("NOTIFICAESITOPOSITIVO"),
  
  @SerializedName("NOTIFICAESITONEGATIVO")
  NOTIFICAESITONEGATIVO("NOTIFICAESITONEGATIVO"),
  
  @SerializedName("ATTESAESITONEGATIVO")
  ATTESAESITONEGATIVO("ATTESAESITONEGATIVO"),
  
  @SerializedName("NOTIFICASCARTOESITO")
  NOTIFICASCARTOESITO("NOTIFICASCARTOESITO"),
  
  @SerializedName("NOTIFICADECORRENZATEMINI")
  NOTIFICADECORRENZATEMINI("NOTIFICADECORRENZATEMINI"),
  
  @SerializedName("INERRORE")
  INERRORE("INERRORE");

  private String value;

  StatoFattureRicezioneRicerca(String value) {
    this.value = value;
  }

  /**
   * Returns the stored text, which equals name() for each constant.
   */
  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
