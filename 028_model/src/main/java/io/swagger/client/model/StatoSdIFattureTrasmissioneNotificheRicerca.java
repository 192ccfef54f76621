package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gets or Sets StatoSdIFattureTrasmissioneNotificheRicerca. Its values are named nowhere in this part's code,
 * so it lists none yet (Gson reads any text as null).
 */
public enum StatoSdIFattureTrasmissioneNotificheRicerca {
  ;

  private String value;

  StatoSdIFattureTrasmissioneNotificheRicerca(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
