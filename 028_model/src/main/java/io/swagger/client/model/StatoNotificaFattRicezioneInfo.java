/*
 * Holds one notification status record as a Gson-mapped bean: a main status, an optional outcome
 * status, a timestamp and optional free text. Each field can be set through a fluent method that
 * returns the same instance for chaining, or through a plain setter, and each getter returns the
 * stored value, null when unset. The equals, hashCode and toString methods all read the same four
 * fields, so a new field must be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Notification status information
 */
public class StatoNotificaFattRicezioneInfo {
  /**
   * Gets or Sets statoNotifica
   */
  public enum StatoNotificaEnum {
    /**
     * Gson reads and writes the SerializedName text, not the constant's Java name; with Gson's
     * default enum handling, a JSON value that matches no constant becomes null in the field.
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

    /**
     * Holds the same text as the SerializedName annotation and is read only by toString.
     */
    private String value;

    StatoNotificaEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // Returns the wire text, so string concatenation and the bean's toString show the value
      // exactly as it appears in JSON.
      return String.valueOf(value);
    }
  }

  /**
   * Starts null; the annotation marks it required, but nothing here checks that, and Gson by
   * default omits null fields when serializing.
   */
  @SerializedName("statoNotifica")
  private StatoNotificaEnum statoNotifica = null;

  /**
   * Gets or Sets statoNotificaEsito
   */
  public enum StatoNotificaEsitoEnum {
    /**
     * This is a separate type from StatoNotificaEnum, so the compiler rejects a constant of one
     * type assigned to the other field.
     */
    @SerializedName("ATTESASPEDIZIONE")
    ATTESASPEDIZIONE("ATTESASPEDIZIONE"),
    
    @SerializedName("ESECUZIONESPEDIZIONE")
    ESECUZIONESPEDIZIONE("ESECUZIONESPEDIZIONE"),
    
    @SerializedName("SPEDIZIONEEFFETTUATA")
    SPEDIZIONEEFFETTUATA("SPEDIZIONEEFFETTUATA"),
    
    @SerializedName("SPEDIZIONEFALLITA")
    SPEDIZIONEFALLITA("SPEDIZIONEFALLITA"),
    
    @SerializedName("SPEDIZIONECONERRORI")
    SPEDIZIONECONERRORI("SPEDIZIONECONERRORI");

    private String value;

    StatoNotificaEsitoEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("statoNotificaEsito")
  private StatoNotificaEsitoEnum statoNotificaEsito = null;

  @SerializedName("dataStato")
  private DateTime dataStato = null;

  @SerializedName("extraInfoStato")
  private String extraInfoStato = null;

  /**
   * Returns this so calls chain; for example, new
   * StatoNotificaFattRicezioneInfo().statoNotifica(StatoNotificaEnum.PRESAINCARICO).dataStato(now)
   * sets two fields in one expression.
   */
  public StatoNotificaFattRicezioneInfo statoNotifica(StatoNotificaEnum statoNotifica) {
    this.statoNotifica = statoNotifica;
    return this;
  }

   /**
   * Get statoNotifica
   * @return statoNotifica
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public StatoNotificaEnum getStatoNotifica() {
    return statoNotifica;
  }

  /**
   * Sets the same field as the fluent method, but returns nothing, for bean-style callers.
   */
  public void setStatoNotifica(StatoNotificaEnum statoNotifica) {
    this.statoNotifica = statoNotifica;
  }

  public StatoNotificaFattRicezioneInfo statoNotificaEsito(StatoNotificaEsitoEnum statoNotificaEsito) {
    this.statoNotificaEsito = statoNotificaEsito;
    return this;
  }

   /**
   * Get statoNotificaEsito
   * @return statoNotificaEsito
  **/
  @ApiModelProperty(example = "null", value = "")
  public StatoNotificaEsitoEnum getStatoNotificaEsito() {
    return statoNotificaEsito;
  }

  public void setStatoNotificaEsito(StatoNotificaEsitoEnum statoNotificaEsito) {
    this.statoNotificaEsito = statoNotificaEsito;
  }

  public StatoNotificaFattRicezioneInfo dataStato(DateTime dataStato) {
    this.dataStato = dataStato;
    return this;
  }

   /**
   * Get dataStato
   * @return dataStato
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public DateTime getDataStato() {
    return dataStato;
  }

  public void setDataStato(DateTime dataStato) {
    this.dataStato = dataStato;
  }

  public StatoNotificaFattRicezioneInfo extraInfoStato(String extraInfoStato) {
    this.extraInfoStato = extraInfoStato;
    return this;
  }

   /**
   * Get extraInfoStato
   * @return extraInfoStato
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getExtraInfoStato() {
    return extraInfoStato;
  }

  public void setExtraInfoStato(String extraInfoStato) {
    this.extraInfoStato = extraInfoStato;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes rather than using instanceof, so a subclass instance never equals a
    // base instance and equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StatoNotificaFattRicezioneInfo statoNotificaFattRicezioneInfo = (StatoNotificaFattRicezioneInfo) o;
    // Objects.equals counts two nulls as equal. Joda's DateTime.equals also compares chronology
    // and zone, so the same instant in two zones makes the beans unequal.
    return Objects.equals(this.statoNotifica, statoNotificaFattRicezioneInfo.statoNotifica) &&
        Objects.equals(this.statoNotificaEsito, statoNotificaFattRicezioneInfo.statoNotificaEsito) &&
        Objects.equals(this.dataStato, statoNotificaFattRicezioneInfo.dataStato) &&
        Objects.equals(this.extraInfoStato, statoNotificaFattRicezioneInfo.extraInfoStato);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares, so equal beans get equal hashes; a null
    // field hashes as 0.
    return Objects.hash(statoNotifica, statoNotificaEsito, dataStato, extraInfoStato);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class StatoNotificaFattRicezioneInfo {\n");
    
    // Each field goes through toIndentedString, so a null prints as the text null instead of
    // throwing.
    sb.append("    statoNotifica: ").append(toIndentedString(statoNotifica)).append("\n");
    sb.append("    statoNotificaEsito: ").append(toIndentedString(statoNotificaEsito)).append("\n");
    sb.append("    dataStato: ").append(toIndentedString(dataStato)).append("\n");
    sb.append("    extraInfoStato: ").append(toIndentedString(extraInfoStato)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null argument gives the literal text null rather than a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so a multi-line value lines up under its
    // label; for example, "a\nb" becomes "a\n    b".
    return o.toString().replace("\n", "\n    ");
  }

}
