/*
 * Holds one record as a mutable bean that Gson binds to JSON keys through @SerializedName. Two
 * nested enums restrict tipo and stato to fixed sets of constants, and each constant's JSON string
 * matches its Java name. Values are stored through chained fluent methods, plain setters or
 * deserialization. equals, hashCode and toString each cover the same nine fields, so a new field
 * has to be added to all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;
import java.util.UUID;

import org.joda.time.DateTime;

public class NotificaFattRicezioneInfo   {
  
  @SerializedName("identificativo")
  private UUID identificativo = null;

  /**
   * Gets or Sets tipo
   */
  public enum TipoEnum {
    @SerializedName("NOTIFICAESITOPOSITIVO")
    NOTIFICAESITOPOSITIVO("NOTIFICAESITOPOSITIVO"),    @SerializedName("NOTIFICAESITONEGATIVO")
    NOTIFICAESITONEGATIVO("NOTIFICAESITONEGATIVO"),    @SerializedName("NOTIFICADECORRENZATERMINI")
    NOTIFICADECORRENZATERMINI("NOTIFICADECORRENZATERMINI");
    /**
     * Holds the same text as the annotation, so toString prints the wire value. String.valueOf
     * would give "null" for a null value, but each constructor call here passes a literal.
     */
    private String value;
    TipoEnum(String value) {
      this.value = value;
    }
    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }  @SerializedName("tipo")
  private TipoEnum tipo = null;

  /**
   * Joda-Time DateTime rather than a java.time type, so callers must convert at the boundary. It
   * starts as null like the other fields.
   */
  @SerializedName("dataRicezione")
  private DateTime dataRicezione = null;

  /**
   * Gets or Sets stato
   */
  public enum StatoEnum {
    @SerializedName("ATTESASPEDIZIONE")
    ATTESASPEDIZIONE("ATTESASPEDIZIONE"),    @SerializedName("INELABORAZIONE")
    INELABORAZIONE("INELABORAZIONE"),    @SerializedName("INERRORE")
    INERRORE("INERRORE"),    @SerializedName("ACCETTATA")
    ACCETTATA("ACCETTATA"),    @SerializedName("RIFIUTATA")
    RIFIUTATA("RIFIUTATA"),    @SerializedName("CONSERVATA")
    CONSERVATA("CONSERVATA"),    @SerializedName("STORICIZZATA")
    STORICIZZATA("STORICIZZATA");
    /**
     * Mirrors the annotation string so toString and the JSON form agree.
     */
    private String value;
    StatoEnum(String value) {
      this.value = value;
    }
    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }  @SerializedName("stato")
  private StatoEnum stato = null;

  @SerializedName("dataStato")
  private DateTime dataStato = null;

  /**
   * The only String field not marked required on its getter.
   */
  @SerializedName("extraInfoStato")
  private String extraInfoStato = null;

  @SerializedName("fattura")
  private FattRicezioneInfo fattura = null;

  @SerializedName("nomeFile")
  private String nomeFile = null;

  /**
   * Boxed Long, so an absent value stays null rather than zero. Here its getter is annotated as
   * required.
   */
  @SerializedName("identificativoSdI")
  private Long identificativoSdI = null;

  public NotificaFattRicezioneInfo identificativo(UUID identificativo) {
    this.identificativo = identificativo;
    return this;
  }

   /**
   * Get identificativo
   * @return identificativo
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public UUID getIdentificativo() {
    return identificativo;
  }

  public void setIdentificativo(UUID identificativo) {
    this.identificativo = identificativo;
  }

  public NotificaFattRicezioneInfo tipo(TipoEnum tipo) {
    this.tipo = tipo;
    return this;
  }

   /**
   * Get tipo
   * @return tipo
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public TipoEnum getTipo() {
    return tipo;
  }

  public void setTipo(TipoEnum tipo) {
    this.tipo = tipo;
  }

  public NotificaFattRicezioneInfo dataRicezione(DateTime dataRicezione) {
    this.dataRicezione = dataRicezione;
    return this;
  }

   /**
   * Get dataRicezione
   * @return dataRicezione
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public DateTime getDataRicezione() {
    return dataRicezione;
  }

  public void setDataRicezione(DateTime dataRicezione) {
    this.dataRicezione = dataRicezione;
  }

  public NotificaFattRicezioneInfo stato(StatoEnum stato) {
    this.stato = stato;
    return this;
  }

   /**
   * Get stato
   * @return stato
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public StatoEnum getStato() {
    return stato;
  }

  public void setStato(StatoEnum stato) {
    this.stato = stato;
  }

  public NotificaFattRicezioneInfo dataStato(DateTime dataStato) {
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

  public NotificaFattRicezioneInfo extraInfoStato(String extraInfoStato) {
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

  public NotificaFattRicezioneInfo fattura(FattRicezioneInfo fattura) {
    this.fattura = fattura;
    return this;
  }

   /**
   * Get fattura
   * @return fattura
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public FattRicezioneInfo getFattura() {
    return fattura;
  }

  public void setFattura(FattRicezioneInfo fattura) {
    this.fattura = fattura;
  }

  public NotificaFattRicezioneInfo nomeFile(String nomeFile) {
    this.nomeFile = nomeFile;
    return this;
  }

   /**
   * Get nomeFile
   * @return nomeFile
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public String getNomeFile() {
    return nomeFile;
  }

  public void setNomeFile(String nomeFile) {
    this.nomeFile = nomeFile;
  }

  public NotificaFattRicezioneInfo identificativoSdI(Long identificativoSdI) {
    this.identificativoSdI = identificativoSdI;
    return this;
  }

   /**
   * Get identificativoSdI
   * @return identificativoSdI
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public Long getIdentificativoSdI() {
    return identificativoSdI;
  }

  public void setIdentificativoSdI(Long identificativoSdI) {
    this.identificativoSdI = identificativoSdI;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match through getClass, so subclass instances never compare equal, and equality
    // stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NotificaFattRicezioneInfo notificaFattRicezioneInfo = (NotificaFattRicezioneInfo) o;
    // Enum fields compare by identity through Objects.equals. Joda DateTime.equals compares both
    // the instant and the chronology, so the same moment held in two time zones makes the objects
    // unequal.
    return Objects.equals(this.identificativo, notificaFattRicezioneInfo.identificativo) &&
        Objects.equals(this.tipo, notificaFattRicezioneInfo.tipo) &&
        Objects.equals(this.dataRicezione, notificaFattRicezioneInfo.dataRicezione) &&
        Objects.equals(this.stato, notificaFattRicezioneInfo.stato) &&
        Objects.equals(this.dataStato, notificaFattRicezioneInfo.dataStato) &&
        Objects.equals(this.extraInfoStato, notificaFattRicezioneInfo.extraInfoStato) &&
        Objects.equals(this.fattura, notificaFattRicezioneInfo.fattura) &&
        Objects.equals(this.nomeFile, notificaFattRicezioneInfo.nomeFile) &&
        Objects.equals(this.identificativoSdI, notificaFattRicezioneInfo.identificativoSdI);
  }

  @Override
  public int hashCode() {
    // Covers the same nine fields as equals, so equal objects hash alike. Mutating a field after
    // storing the object in a hash-based collection leaves it under its old hash.
    return Objects.hash(identificativo, tipo, dataRicezione, stato, dataStato, extraInfoStato, fattura, nomeFile, identificativoSdI);
  }


  @Override
  public String toString() {
    // The enum fields print through their toString, which gives the wire string, for example "
    // tipo: NOTIFICAESITOPOSITIVO". Null fields print as "null".
    StringBuilder sb = new StringBuilder();
    sb.append("class NotificaFattRicezioneInfo {\n");
    
    sb.append("    identificativo: ").append(toIndentedString(identificativo)).append("\n");
    sb.append("    tipo: ").append(toIndentedString(tipo)).append("\n");
    sb.append("    dataRicezione: ").append(toIndentedString(dataRicezione)).append("\n");
    sb.append("    stato: ").append(toIndentedString(stato)).append("\n");
    sb.append("    dataStato: ").append(toIndentedString(dataStato)).append("\n");
    sb.append("    extraInfoStato: ").append(toIndentedString(extraInfoStato)).append("\n");
    sb.append("    fattura: ").append(toIndentedString(fattura)).append("\n");
    sb.append("    nomeFile: ").append(toIndentedString(nomeFile)).append("\n");
    sb.append("    identificativoSdI: ").append(toIndentedString(identificativoSdI)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field yields the text "null" instead of a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Example: "a\nb" becomes "a\n    b", so the lines after the first line of a nested value such
    // as fattura line up one level deeper under its label.
    return o.toString().replace("\n", "\n    ");
  }
  
}
