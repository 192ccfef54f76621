/*
 * A Gson-bound data holder for one record of a received document and its processing state, with
 * nineteen fields that each map to the JSON key in their annotation. Values enter either through
 * Gson reflection or through the paired fluent and void setters, and leave through the getters.
 * Two nested enums limit the two status fields to fixed sets of strings. equals, hashCode and
 * toString each walk all nineteen fields, and toString nests the text of child objects with extra
 * indentation.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;
import java.util.UUID;

import org.joda.time.DateTime;

/**
 * Every field starts as null, and Gson fills the fields by reflection using the annotation
 * strings. Renaming a Java field leaves the JSON key unchanged, but editing an annotation string
 * changes it. The required flag in ApiModelProperty only documents the property; nothing in this
 * class checks it.
 */
public class FatturaRicezioneResponse {
  /**
   * Gson ships a built-in adapter for UUID, so this key reads and writes as a plain UUID string.
   */
  @SerializedName("identificativo")
  private UUID identificativo = null;

  /**
   * The field is a boxed Long, so a key missing from the JSON stays null rather than becoming 0.
   */
  @SerializedName("identificativoSdI")
  private Long identificativoSdI = null;

  @SerializedName("indiceLotto")
  private Integer indiceLotto = null;

  @SerializedName("progressivo")
  private String progressivo = null;

  /**
   * The getter is spelled getDCTTelefono, which differs from the key dCTTelefono. The JSON name
   * therefore comes only from this field annotation, never from the accessor names; the same holds
   * for the other d-prefixed fields.
   */
  @SerializedName("dCTTelefono")
  private String dCTTelefono = null;

  @SerializedName("dCTEmail")
  private String dCTEmail = null;

  @SerializedName("dGDTipoDocumento")
  private String dGDTipoDocumento = null;

  @SerializedName("dGDNumero")
  private String dGDNumero = null;

  /**
   * Gson has no built-in adapter for Joda DateTime, so reading or writing this field depends on an
   * adapter registered on the Gson instance that handles this class. The same applies to the other
   * DateTime fields.
   */
  @SerializedName("dGDData")
  private DateTime dGDData = null;

  @SerializedName("dGDDivisa")
  private String dGDDivisa = null;

  @SerializedName("trasmittente")
  private TrasmittenteFatturaRicezioneInfo trasmittente = null;

  /**
   * Gson matches incoming strings against the SerializedName on each constant, not against the
   * value field. With Gson's enum adapter, a string matching no constant deserializes to null
   * instead of throwing.
   */
  public enum StatoElaborazioneEnum {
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
     * The value text is identical to each constant's name, so toString returns the same text as
     * name().
     */
    private String value;

    /**
     * Each constant passes a literal string, so value is never null here.
     */
    StatoElaborazioneEnum(String v){
        value = v;
    }

    @Override
    public String toString(){
        // String.valueOf would print "null" for a null value; with literal arguments this case
        // cannot arise.
        return String.valueOf(value);
    }
  }
  @SerializedName("statoElaborazione")
  private StatoElaborazioneEnum statoElaborazione = null;

  /**
   * This is a separate type from StatoElaborazioneEnum, even though both have a PRESAINCARICO
   * constant, so constants of one cannot be assigned to the other field.
   */
  public enum StatoEnum {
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

    /**
     * As in the other enum, value is set once from a literal and never changed.
     */
    StatoEnum(String v){
        value = v;
    }

    @Override
    public String toString(){
        return String.valueOf(value);
    }
  }
  @SerializedName("stato")
  private StatoEnum stato = null;

  @SerializedName("dataStato")
  private DateTime dataStato = null;

  @SerializedName("aoo")
  private AooFatturaRicezioneInfo aoo = null;

  @SerializedName("identificativoTrasmittente")
  private String identificativoTrasmittente = null;

  @SerializedName("nomeFile")
  private String nomeFile = null;

  @SerializedName("dataDecorrenzaTermini")
  private DateTime dataDecorrenzaTermini = null;

  @SerializedName("dataRicezione")
  private DateTime dataRicezione = null;

  /**
   * The fluent form stores the argument and returns this so calls can chain, e.g. new
   * FatturaRicezioneResponse().identificativo(id).indiceLotto(1). Every later fluent method
   * follows this pattern.
   */
  public FatturaRicezioneResponse identificativo(UUID identificativo) {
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

  /**
   * This has the same effect as the fluent form but returns nothing. It accepts null with no
   * checks, which clears the field.
   */
  public void setIdentificativo(UUID identificativo) {
    this.identificativo = identificativo;
  }

  public FatturaRicezioneResponse identificativoSdI(Long identificativoSdI) {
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

  /**
   * Any Integer is stored as given, including null, zero or a negative value; no range is
   * enforced.
   */
  public FatturaRicezioneResponse indiceLotto(Integer indiceLotto) {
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

  public void setIndiceLotto(Integer indiceLotto) {
    this.indiceLotto = indiceLotto;
  }

  public FatturaRicezioneResponse progressivo(String progressivo) {
    this.progressivo = progressivo;
    return this;
  }

  /**
   * Get progressivo
   * @return progressivo
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public String getProgressivo() {
    return progressivo;
  }

  public void setProgressivo(String progressivo) {
    this.progressivo = progressivo;
  }

  /**
   * The optional properties, such as this one, are not marked required in their ApiModelProperty.
   * Nothing here treats them differently from required ones.
   */
  public FatturaRicezioneResponse dCTTelefono(String dCTTelefono) {
    this.dCTTelefono = dCTTelefono;
    return this;
  }

  /**
   * Get dCTTelefono
   * @return dCTTelefono
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getDCTTelefono() {
    return dCTTelefono;
  }

  public void setDCTTelefono(String dCTTelefono) {
    this.dCTTelefono = dCTTelefono;
  }

  public FatturaRicezioneResponse dCTEmail(String dCTEmail) {
    this.dCTEmail = dCTEmail;
    return this;
  }

  /**
   * Get dCTEmail
   * @return dCTEmail
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getDCTEmail() {
    return dCTEmail;
  }

  public void setDCTEmail(String dCTEmail) {
    this.dCTEmail = dCTEmail;
  }

  public FatturaRicezioneResponse dGDTipoDocumento(String dGDTipoDocumento) {
    this.dGDTipoDocumento = dGDTipoDocumento;
    return this;
  }

  /**
   * Get dGDTipoDocumento
   * @return dGDTipoDocumento
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getDGDTipoDocumento() {
    return dGDTipoDocumento;
  }

  public void setDGDTipoDocumento(String dGDTipoDocumento) {
    this.dGDTipoDocumento = dGDTipoDocumento;
  }

  public FatturaRicezioneResponse dGDNumero(String dGDNumero) {
    this.dGDNumero = dGDNumero;
    return this;
  }

  /**
   * Get dGDNumero
   * @return dGDNumero
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getDGDNumero() {
    return dGDNumero;
  }

  public void setDGDNumero(String dGDNumero) {
    this.dGDNumero = dGDNumero;
  }

  /**
   * Joda DateTime is immutable, so keeping the caller's reference without copying cannot let later
   * caller changes alter this field.
   */
  public FatturaRicezioneResponse dGDData(DateTime dGDData) {
    this.dGDData = dGDData;
    return this;
  }

  /**
   * Get dGDData
   * @return dGDData
  **/
  @ApiModelProperty(example = "null", value = "")
  public DateTime getDGDData() {
    return dGDData;
  }

  public void setDGDData(DateTime dGDData) {
    this.dGDData = dGDData;
  }

  public FatturaRicezioneResponse dGDDivisa(String dGDDivisa) {
    this.dGDDivisa = dGDDivisa;
    return this;
  }

  /**
   * Get dGDDivisa
   * @return dGDDivisa
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getDGDDivisa() {
    return dGDDivisa;
  }

  public void setDGDDivisa(String dGDDivisa) {
    this.dGDDivisa = dGDDivisa;
  }

  /**
   * The nested object is stored by reference, not copied. equals, hashCode and toString on this
   * class call into that object's own methods.
   */
  public FatturaRicezioneResponse trasmittente(TrasmittenteFatturaRicezioneInfo trasmittente) {
    this.trasmittente = trasmittente;
    return this;
  }

  /**
   * Get trasmittente
   * @return trasmittente
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public TrasmittenteFatturaRicezioneInfo getTrasmittente() {
    return trasmittente;
  }

  public void setTrasmittente(TrasmittenteFatturaRicezioneInfo trasmittente) {
    this.trasmittente = trasmittente;
  }

  /**
   * Any constant can be set at any time. No order between processing states is checked, and this
   * field is not tied to stato.
   */
  public FatturaRicezioneResponse statoElaborazione(StatoElaborazioneEnum statoElaborazione) {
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
   * Setting stato does not touch dataStato; a caller that wants the two to agree must set both.
   */
  public FatturaRicezioneResponse stato(StatoEnum stato) {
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

  public FatturaRicezioneResponse dataStato(DateTime dataStato) {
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

  /**
   * Like trasmittente, this child object is kept by reference and compared through its own equals.
   */
  public FatturaRicezioneResponse aoo(AooFatturaRicezioneInfo aoo) {
    this.aoo = aoo;
    return this;
  }

  /**
   * Get aoo
   * @return aoo
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public AooFatturaRicezioneInfo getAoo() {
    return aoo;
  }

  public void setAoo(AooFatturaRicezioneInfo aoo) {
    this.aoo = aoo;
  }

  public FatturaRicezioneResponse identificativoTrasmittente(String identificativoTrasmittente) {
    this.identificativoTrasmittente = identificativoTrasmittente;
    return this;
  }

  /**
   * Get identificativoTrasmittente
   * @return identificativoTrasmittente
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public String getIdentificativoTrasmittente() {
    return identificativoTrasmittente;
  }

  public void setIdentificativoTrasmittente(String identificativoTrasmittente) {
    this.identificativoTrasmittente = identificativoTrasmittente;
  }

  public FatturaRicezioneResponse nomeFile(String nomeFile) {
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

  /**
   * This date is optional, so a null value here is expected after deserialization when the key is
   * absent.
   */
  public FatturaRicezioneResponse dataDecorrenzaTermini(DateTime dataDecorrenzaTermini) {
    this.dataDecorrenzaTermini = dataDecorrenzaTermini;
    return this;
  }

  /**
   * Get dataDecorrenzaTermini
   * @return dataDecorrenzaTermini
  **/
  @ApiModelProperty(example = "null", value = "")
  public DateTime getDataDecorrenzaTermini() {
    return dataDecorrenzaTermini;
  }

  public void setDataDecorrenzaTermini(DateTime dataDecorrenzaTermini) {
    this.dataDecorrenzaTermini = dataDecorrenzaTermini;
  }

  /**
   * dataRicezione is independent of dataStato; neither method reads or adjusts the other.
   */
  public FatturaRicezioneResponse dataRicezione(DateTime dataRicezione) {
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


  /**
   * Equality is by value over all nineteen fields, so two separately built instances with matching
   * contents compare equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // The identity check returns early before any field comparison.
    if (this == o) {
      return true;
    }
    // getClass is used instead of instanceof, so an instance of a subclass never equals an
    // instance of this class. This keeps the result symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FatturaRicezioneResponse fatturaRicezioneResponse = (FatturaRicezioneResponse) o;
    // Objects.equals treats two nulls as equal and one null as unequal. Joda DateTime equality
    // compares both the instant and the chronology, including the time zone, so the same instant
    // in two zones is unequal here.
    return Objects.equals(this.identificativo, fatturaRicezioneResponse.identificativo) &&
        Objects.equals(this.identificativoSdI, fatturaRicezioneResponse.identificativoSdI) &&
        Objects.equals(this.indiceLotto, fatturaRicezioneResponse.indiceLotto) &&
        Objects.equals(this.progressivo, fatturaRicezioneResponse.progressivo) &&
        Objects.equals(this.dCTTelefono, fatturaRicezioneResponse.dCTTelefono) &&
        Objects.equals(this.dCTEmail, fatturaRicezioneResponse.dCTEmail) &&
        Objects.equals(this.dGDTipoDocumento, fatturaRicezioneResponse.dGDTipoDocumento) &&
        Objects.equals(this.dGDNumero, fatturaRicezioneResponse.dGDNumero) &&
        Objects.equals(this.dGDData, fatturaRicezioneResponse.dGDData) &&
        Objects.equals(this.dGDDivisa, fatturaRicezioneResponse.dGDDivisa) &&
        Objects.equals(this.trasmittente, fatturaRicezioneResponse.trasmittente) &&
        Objects.equals(this.statoElaborazione, fatturaRicezioneResponse.statoElaborazione) &&
        Objects.equals(this.stato, fatturaRicezioneResponse.stato) &&
        Objects.equals(this.dataStato, fatturaRicezioneResponse.dataStato) &&
        Objects.equals(this.aoo, fatturaRicezioneResponse.aoo) &&
        Objects.equals(this.identificativoTrasmittente, fatturaRicezioneResponse.identificativoTrasmittente) &&
        Objects.equals(this.nomeFile, fatturaRicezioneResponse.nomeFile) &&
        Objects.equals(this.dataDecorrenzaTermini, fatturaRicezioneResponse.dataDecorrenzaTermini) &&
        Objects.equals(this.dataRicezione, fatturaRicezioneResponse.dataRicezione);
  }

  /**
   * hashCode must cover the same fields as equals so that equal objects hash alike. A field added
   * to one method has to be added to the other.
   */
  @Override
  public int hashCode() {
    // Objects.hash hashes an array of these values in order, and a null element contributes 0. Two
    // all-null instances therefore always produce the same hash.
    return Objects.hash(identificativo, identificativoSdI, indiceLotto, progressivo, dCTTelefono, dCTEmail, dGDTipoDocumento, dGDNumero, dGDData, dGDDivisa, trasmittente, statoElaborazione, stato, dataStato, aoo, identificativoTrasmittente, nomeFile, dataDecorrenzaTermini, dataRicezione);
  }


  /**
   * The output is a debugging dump with one line per field, in declaration order, inside "class
   * FatturaRicezioneResponse { ... }".
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class FatturaRicezioneResponse {\n");
    
    // Each value goes through toIndentedString, so a nested object's multi-line text lines up
    // under its field name.
    sb.append("    identificativo: ").append(toIndentedString(identificativo)).append("\n");
    sb.append("    identificativoSdI: ").append(toIndentedString(identificativoSdI)).append("\n");
    sb.append("    indiceLotto: ").append(toIndentedString(indiceLotto)).append("\n");
    sb.append("    progressivo: ").append(toIndentedString(progressivo)).append("\n");
    sb.append("    dCTTelefono: ").append(toIndentedString(dCTTelefono)).append("\n");
    sb.append("    dCTEmail: ").append(toIndentedString(dCTEmail)).append("\n");
    sb.append("    dGDTipoDocumento: ").append(toIndentedString(dGDTipoDocumento)).append("\n");
    sb.append("    dGDNumero: ").append(toIndentedString(dGDNumero)).append("\n");
    sb.append("    dGDData: ").append(toIndentedString(dGDData)).append("\n");
    sb.append("    dGDDivisa: ").append(toIndentedString(dGDDivisa)).append("\n");
    sb.append("    trasmittente: ").append(toIndentedString(trasmittente)).append("\n");
    sb.append("    statoElaborazione: ").append(toIndentedString(statoElaborazione)).append("\n");
    sb.append("    stato: ").append(toIndentedString(stato)).append("\n");
    sb.append("    dataStato: ").append(toIndentedString(dataStato)).append("\n");
    sb.append("    aoo: ").append(toIndentedString(aoo)).append("\n");
    sb.append("    identificativoTrasmittente: ").append(toIndentedString(identificativoTrasmittente)).append("\n");
    sb.append("    nomeFile: ").append(toIndentedString(nomeFile)).append("\n");
    sb.append("    dataDecorrenzaTermini: ").append(toIndentedString(dataDecorrenzaTermini)).append("\n");
    sb.append("    dataRicezione: ").append(toIndentedString(dataRicezione)).append("\n");
    // The closing brace has no trailing newline. When this text is nested in another object's
    // toString, that caller's indentation lands correctly.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null prints as the text "null", matching how String.valueOf would show it.
    if (o == null) {
      return "null";
    }
    // Every newline gains four spaces after it, but the first line is left as is. For example,
    // "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", which nests one level
    // deeper inside the parent's braces.
    return o.toString().replace("\n", "\n    ");
  }
}
