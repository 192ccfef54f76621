/*
 * Holds one record of transmission state as a plain data holder that Gson maps to and from JSON,
 * using each field's @SerializedName key. The record carries batch index, document fields prefixed
 * dgd, two status enums with a status timestamp, a sequence number and a last-send flag. Values
 * are set either through chainable methods that return this or through ordinary setters, and both
 * write the same private field. No method checks a value, so the required flags in the
 * ApiModelProperty annotations are documentation only. The equals, hashCode and toString methods
 * all walk the same ten fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.joda.time.DateTime;

public class FatturaProfiloTrasmissioneInfo   {
  /**
   * Every field is a boxed type initialised to null, so an instance built in code with no calls
   * reports null for unset values rather than 0 or false, and null is a value equals and toString
   * handle.
   */
  @SerializedName("indiceLotto")
  private Integer indiceLotto = null;

  @SerializedName("dgdTipoDocumento")
  private String dgdTipoDocumento = null;

  @SerializedName("dgdNumero")
  private String dgdNumero = null;

  @SerializedName("dgdData")
  private DateTime dgdData = null;

  @SerializedName("dgdDivisa")
  private String dgdDivisa = null;

  /**
   * Gets or Sets stato
   */
  public enum StatoEnum {
    @SerializedName("PRESAINCARICO")
    PRESAINCARICO("PRESAINCARICO"),
    

    @SerializedName("ATTESAFIRMA")
    ATTESAFIRMA("ATTESAFIRMA"),
    

    @SerializedName("ESECUZIONEFIRMA")
    ESECUZIONEFIRMA("ESECUZIONEFIRMA"),
    

    @SerializedName("FIRMAEFFETTUATA")
    FIRMAEFFETTUATA("FIRMAEFFETTUATA"),
    

    @SerializedName("FIRMAFALLITA")
    FIRMAFALLITA("FIRMAFALLITA"),
    

    @SerializedName("FIRMACONERRORI")
    FIRMACONERRORI("FIRMACONERRORI"),
    

    @SerializedName("ATTESATRASMISSIONE")
    ATTESATRASMISSIONE("ATTESATRASMISSIONE"),
    

    @SerializedName("ESECUZIONETRASMISSIONE")
    ESECUZIONETRASMISSIONE("ESECUZIONETRASMISSIONE"),
    

    @SerializedName("TRASMISSIONEEFFETTUATA")
    TRASMISSIONEEFFETTUATA("TRASMISSIONEEFFETTUATA"),
    

    @SerializedName("TRASMISSIONEFALLITA")
    TRASMISSIONEFALLITA("TRASMISSIONEFALLITA"),
    

    @SerializedName("TRASMISSIONECONERRORI")
    TRASMISSIONECONERRORI("TRASMISSIONECONERRORI"),
    

    @SerializedName("RICEVUTACONSEGNA")
    RICEVUTACONSEGNA("RICEVUTACONSEGNA"),
    

    @SerializedName("NOTIFICAMANCATACONSEGNA")
    NOTIFICAMANCATACONSEGNA("NOTIFICAMANCATACONSEGNA"),
    

    @SerializedName("NOTIFICASCARTO")
    NOTIFICASCARTO("NOTIFICASCARTO"),
    

    @SerializedName("NOTIFICAESITOPOSITIVO")
    NOTIFICAESITOPOSITIVO("NOTIFICAESITOPOSITIVO"),
    

    @SerializedName("NOTIFICAESITONEGATIVO")
    NOTIFICAESITONEGATIVO("NOTIFICAESITONEGATIVO"),
    

    @SerializedName("NOTIFICADECORRENZATERMINI")
    NOTIFICADECORRENZATERMINI("NOTIFICADECORRENZATERMINI"),
    

    @SerializedName("ATTESTAZIONETRASMISSIONEFATTURA")
    ATTESTAZIONETRASMISSIONEFATTURA("ATTESTAZIONETRASMISSIONEFATTURA"),
    

    @SerializedName("ATTESAVALUTAZIONESCARTO")
    ATTESAVALUTAZIONESCARTO("ATTESAVALUTAZIONESCARTO"),
    

    @SerializedName("SCARTONONGESTITO")
    SCARTONONGESTITO("SCARTONONGESTITO"),
    

    @SerializedName("REINOLTROEFFETTUATO")
    REINOLTROEFFETTUATO("REINOLTROEFFETTUATO"),
    

    @SerializedName("REINOLTROFALLITO")
    REINOLTROFALLITO("REINOLTROFALLITO"),
    

    @SerializedName("REINOLTROCONERRORI")
    REINOLTROCONERRORI("REINOLTROCONERRORI"),
    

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
     * Set once per constant from a non-null literal in the constant list, so it is never null.
     */
    private String value;

    StatoEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // Because value is never null, String.valueOf just returns the stored literal, for example
      // "FIRMAFALLITA" for FIRMAFALLITA.
      return String.valueOf(value);
    }
  }  @SerializedName("stato")
  private StatoEnum stato = null;

  /**
   * Holds the time paired with stato; nothing in this class ties the two together, so callers must
   * update both when the status changes.
   */
  @SerializedName("dataStato")
  private DateTime dataStato = null;

  /**
   * Gets or Sets statoElaborazione
   */
  public enum StatoElaborazioneEnum {
    /**
     * Uses the same pattern as StatoEnum but with its own ten constants; the record carries one
     * value of each enum independently and never checks that they agree.
     */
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
    

    @SerializedName("ATTESTAZIONETRASMISSIONE")
    ATTESTAZIONETRASMISSIONE("ATTESTAZIONETRASMISSIONE");

    private String value;

    StatoElaborazioneEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }  @SerializedName("statoElaborazione")
  private StatoElaborazioneEnum statoElaborazione = null;

  @SerializedName("dgdSeq")
  private Integer dgdSeq = null;

  /**
   * Boolean rather than boolean, so it has three states: null (unset), true and false.
   */
  @SerializedName("ultimoInvio")
  private Boolean ultimoInvio = null;

  /**
   * Fluent form of setIndiceLotto, which allows chaining such as new
   * FatturaProfiloTrasmissioneInfo().indiceLotto(1).dgdNumero("A").stato(StatoEnum.ATTESAFIRMA);
   * each step mutates and returns the same object.
   */
  public FatturaProfiloTrasmissioneInfo indiceLotto(Integer indiceLotto) {
    this.indiceLotto = indiceLotto;
    return this;
  }

   /**
   * Get indiceLotto
   * @return indiceLotto
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public Integer getIndiceLotto() {
    return indiceLotto;
  }

  /**
   * Accepts null even though the getter's annotation marks the field required.
   */
  public void setIndiceLotto(Integer indiceLotto) {
    this.indiceLotto = indiceLotto;
  }

  public FatturaProfiloTrasmissioneInfo dgdTipoDocumento(String dgdTipoDocumento) {
    this.dgdTipoDocumento = dgdTipoDocumento;
    return this;
  }

   /**
   * Get dgdTipoDocumento
   * @return dgdTipoDocumento
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public String getDgdTipoDocumento() {
    return dgdTipoDocumento;
  }

  public void setDgdTipoDocumento(String dgdTipoDocumento) {
    this.dgdTipoDocumento = dgdTipoDocumento;
  }

  public FatturaProfiloTrasmissioneInfo dgdNumero(String dgdNumero) {
    this.dgdNumero = dgdNumero;
    return this;
  }

   /**
   * Get dgdNumero
   * @return dgdNumero
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public String getDgdNumero() {
    return dgdNumero;
  }

  public void setDgdNumero(String dgdNumero) {
    this.dgdNumero = dgdNumero;
  }

  /**
   * Unlike most fields, its annotation has no required flag, so a null here is expected rather
   * than a missing value.
   */
  public FatturaProfiloTrasmissioneInfo dgdData(DateTime dgdData) {
    this.dgdData = dgdData;
    return this;
  }

   /**
   * Get dgdData
   * @return dgdData
  **/
  @ApiModelProperty(example = "null", value = "")
  public DateTime getDgdData() {
    return dgdData;
  }

  public void setDgdData(DateTime dgdData) {
    this.dgdData = dgdData;
  }

  public FatturaProfiloTrasmissioneInfo dgdDivisa(String dgdDivisa) {
    this.dgdDivisa = dgdDivisa;
    return this;
  }

   /**
   * Get dgdDivisa
   * @return dgdDivisa
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public String getDgdDivisa() {
    return dgdDivisa;
  }

  public void setDgdDivisa(String dgdDivisa) {
    this.dgdDivisa = dgdDivisa;
  }

  public FatturaProfiloTrasmissioneInfo stato(StatoEnum stato) {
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

  public FatturaProfiloTrasmissioneInfo dataStato(DateTime dataStato) {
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

  public FatturaProfiloTrasmissioneInfo statoElaborazione(StatoElaborazioneEnum statoElaborazione) {
    this.statoElaborazione = statoElaborazione;
    return this;
  }

   /**
   * Get statoElaborazione
   * @return statoElaborazione
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public StatoElaborazioneEnum getStatoElaborazione() {
    return statoElaborazione;
  }

  public void setStatoElaborazione(StatoElaborazioneEnum statoElaborazione) {
    this.statoElaborazione = statoElaborazione;
  }

  /**
   * Like dgdData, this field is not marked required in its annotation.
   */
  public FatturaProfiloTrasmissioneInfo dgdSeq(Integer dgdSeq) {
    this.dgdSeq = dgdSeq;
    return this;
  }

   /**
   * Get dgdSeq
   * @return dgdSeq
  **/
  @ApiModelProperty(example = "null", value = "")
  public Integer getDgdSeq() {
    return dgdSeq;
  }

  public void setDgdSeq(Integer dgdSeq) {
    this.dgdSeq = dgdSeq;
  }

  public FatturaProfiloTrasmissioneInfo ultimoInvio(Boolean ultimoInvio) {
    this.ultimoInvio = ultimoInvio;
    return this;
  }

   /**
   * Get ultimoInvio
   * @return ultimoInvio
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public Boolean getUltimoInvio() {
    return ultimoInvio;
  }

  public void setUltimoInvio(Boolean ultimoInvio) {
    this.ultimoInvio = ultimoInvio;
  }


  /**
   * Compares all ten fields for value equality, so two separately built records with the same
   * contents are equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact class comparison means an instance of a subclass is never equal to a base
    // instance, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FatturaProfiloTrasmissioneInfo fatturaProfiloTrasmissioneInfo = (FatturaProfiloTrasmissioneInfo) o;
    // Objects.equals treats two nulls as equal and calls equals otherwise. For the Joda DateTime
    // fields, that compares the instant and the chronology, so the same moment expressed in two
    // different time zones makes the records unequal.
    return Objects.equals(this.indiceLotto, fatturaProfiloTrasmissioneInfo.indiceLotto) &&
        Objects.equals(this.dgdTipoDocumento, fatturaProfiloTrasmissioneInfo.dgdTipoDocumento) &&
        Objects.equals(this.dgdNumero, fatturaProfiloTrasmissioneInfo.dgdNumero) &&
        Objects.equals(this.dgdData, fatturaProfiloTrasmissioneInfo.dgdData) &&
        Objects.equals(this.dgdDivisa, fatturaProfiloTrasmissioneInfo.dgdDivisa) &&
        Objects.equals(this.stato, fatturaProfiloTrasmissioneInfo.stato) &&
        Objects.equals(this.dataStato, fatturaProfiloTrasmissioneInfo.dataStato) &&
        Objects.equals(this.statoElaborazione, fatturaProfiloTrasmissioneInfo.statoElaborazione) &&
        Objects.equals(this.dgdSeq, fatturaProfiloTrasmissioneInfo.dgdSeq) &&
        Objects.equals(this.ultimoInvio, fatturaProfiloTrasmissioneInfo.ultimoInvio);
  }

  /**
   * Hashes the same ten fields that equals compares, so equal records give equal hashes; each null
   * field contributes 0 to Objects.hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(indiceLotto, dgdTipoDocumento, dgdNumero, dgdData, dgdDivisa, stato, dataStato, statoElaborazione, dgdSeq, ultimoInvio);
  }


  /**
   * Builds a multi-line dump with one "name: value" line per field, indented four spaces inside
   * "class FatturaProfiloTrasmissioneInfo { ... }".
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class FatturaProfiloTrasmissioneInfo {\n");
    
    // Each value goes through toIndentedString, so null prints as the word null and enums print
    // through their own toString.
    sb.append("    indiceLotto: ").append(toIndentedString(indiceLotto)).append("\n");
    sb.append("    dgdTipoDocumento: ").append(toIndentedString(dgdTipoDocumento)).append("\n");
    sb.append("    dgdNumero: ").append(toIndentedString(dgdNumero)).append("\n");
    sb.append("    dgdData: ").append(toIndentedString(dgdData)).append("\n");
    sb.append("    dgdDivisa: ").append(toIndentedString(dgdDivisa)).append("\n");
    sb.append("    stato: ").append(toIndentedString(stato)).append("\n");
    sb.append("    dataStato: ").append(toIndentedString(dataStato)).append("\n");
    sb.append("    statoElaborazione: ").append(toIndentedString(statoElaborazione)).append("\n");
    sb.append("    dgdSeq: ").append(toIndentedString(dgdSeq)).append("\n");
    sb.append("    ultimoInvio: ").append(toIndentedString(ultimoInvio)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Handles null explicitly, because calling toString on it would throw.
    if (o == null) {
      return "null";
    }
    // Re-indents any multi-line value so nested dumps line up. For example, "class X {\n    a:
    // 1\n}" becomes "class X {\n        a: 1\n    }", pushing the inner line to eight spaces and
    // the closing brace to four.
    return o.toString().replace("\n", "\n    ");
  }

}
