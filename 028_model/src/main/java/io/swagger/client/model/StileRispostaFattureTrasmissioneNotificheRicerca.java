package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Gets or Sets StileRispostaFattureTrasmissioneNotificheRicerca. Its values are named nowhere in this part's code,
 * so it lists none yet (Gson reads any text as null).
 */
public enum StileRispostaFattureTrasmissioneNotificheRicerca {
  ;

  private String value;

  StileRispostaFattureTrasmissioneNotificheRicerca(String value) {
    this.value = value;
  }

  @Override
  public String toString() {
    return String.valueOf(value);
  }
}
