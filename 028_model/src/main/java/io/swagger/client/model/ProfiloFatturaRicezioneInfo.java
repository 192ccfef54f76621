/*
 * Holds one data record as a mutable bean that Gson reads from and writes to JSON, using the key
 * names given by the @SerializedName annotations. Every field starts as null and stays null until
 * a chained builder-style method, a setter or Gson fills it. The two nested enums give the allowed
 * string codes for the two status fields. equals and hashCode both cover the same seventeen
 * fields, which keeps them consistent, and toString prints every field, indenting nested
 * multi-line values by four spaces through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;
import java.util.UUID;

import org.joda.time.DateTime;

/**
 * There is no explicit constructor, so the implicit no-argument one leaves all fields null; Gson
 * can create instances that way and then set fields by reflection.
 */
public class ProfiloFatturaRicezioneInfo {
  @SerializedName("identificativo")
  private UUID identificativo = null;

  @SerializedName("identificativoSdI")
  private Long identificativoSdI = null;

  @SerializedName("indiceLotto")
  private Integer indiceLotto = null;

  @SerializedName("progressivo")
  private String progressivo = null;

  @SerializedName("dCTTelefono")
  private String dCTTelefono = null;

  @SerializedName("dCTEmail")
  private String dCTEmail = null;

  @SerializedName("dGDTipoDocumento")
  private String dGDTipoDocumento = null;

  @SerializedName("dGDNumero")
  private String dGDNumero = null;

  @SerializedName("dGDData")
  private DateTime dGDData = null;

  @SerializedName("dGDDivisa")
  private String dGDDivisa = null;

  /**
   * Nested object whose own toString output is multi-line, which is why toString below passes it
   * through toIndentedString.
   */
  @SerializedName("trasmittente")
  private TrasmittenteFatturaRicezioneInfo trasmittente = null;

  /**
   * Gets or Sets stato
   */
  public enum StatoEnum {
    /**
     * Gson maps a JSON string to a constant through these annotations, not through the value
     * field, so the annotation and the constructor argument must stay identical; an incoming code
     * matching no annotation makes Gson store null in stato rather than throw.
     */
    @SerializedName("PRESAINCARICO") PRESAINCARICO("PRESAINCARICO"),
    @SerializedName("ATTESAESITOPOSITIVO") ATTESAESITOPOSITIVO("ATTESAESITOPOSITIVO"),
    @SerializedName("NOTIFICAESITOPOSITIVO") NOTIFICAESITOPOSITIVO("NOTIFICAESITOPOSITIVO"),
    @SerializedName("NOTIFICAESITONEGATIVO") NOTIFICAESITONEGATIVO("NOTIFICAESITONEGATIVO"),
    @SerializedName("ATTESAESITONEGATIVO") ATTESAESITONEGATIVO("ATTESAESITONEGATIVO"),
    @SerializedName("NOTIFICASCARTOESITO") NOTIFICASCARTOESITO("NOTIFICASCARTOESITO"),
    @SerializedName("NOTIFICADECORRENZATEMINI") NOTIFICADECORRENZATEMINI("NOTIFICADECORRENZATEMINI"),
    @SerializedName("INERRORE") INERRORE("INERRORE");

    /**
     * Set once by the constructor from a non-null literal and never changed afterwards.
     */
    private String value;

    StatoEnum(String value) {
      this.value = value;
    }
    @Override
    public String toString() {
      // Returns the wire code, so logging or string concatenation shows the same text that is sent
      // as JSON.
      return String.valueOf(value);
    }
  }  @SerializedName("stato")
  private StatoEnum stato = null;

  /**
   * Gets or Sets statoElaborazione
   */
  public enum StatoElaborazioneEnum {
    /**
     * Same mapping rules as StatoEnum; the codes PRESAINCARICO appear in both enums but are
     * separate constants, so values of the two enum types never compare equal.
     */
    @SerializedName("PRESAINCARICO") PRESAINCARICO("PRESAINCARICO"),
    @SerializedName("ATTESACONSERVAZIONE") ATTESACONSERVAZIONE("ATTESACONSERVAZIONE"),
    @SerializedName("ESECUZIONECONSERVAZIONE") ESECUZIONECONSERVAZIONE("ESECUZIONECONSERVAZIONE"),
    @SerializedName("CONSERVAZIONEEFFETTUATA") CONSERVAZIONEEFFETTUATA("CONSERVAZIONEEFFETTUATA"),
    @SerializedName("CONSERVAZIONEFALLITA") CONSERVAZIONEFALLITA("CONSERVAZIONEFALLITA"),
    @SerializedName("CONSERVAZIONECONERRORI") CONSERVAZIONECONERRORI("CONSERVAZIONECONERRORI"),
    @SerializedName("ATTESASTORICIZZAZIONE") ATTESASTORICIZZAZIONE("ATTESASTORICIZZAZIONE"),
    @SerializedName("ESECUZIONESTORICIZZAZIONE") ESECUZIONESTORICIZZAZIONE("ESECUZIONESTORICIZZAZIONE"),
    @SerializedName("STORICIZZAZIONEEFFETTUATA") STORICIZZAZIONEEFFETTUATA("STORICIZZAZIONEEFFETTUATA"),
    @SerializedName("STORICIZZAZIONEFALLITA") STORICIZZAZIONEFALLITA("STORICIZZAZIONEFALLITA"),
    @SerializedName("STORICIZZAZIONECONERRORI") STORICIZZAZIONECONERRORI("STORICIZZAZIONECONERRORI");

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

  /**
   * The DateTime fields compare by Joda equality in equals, which checks both the instant and the
   * chronology, so the same instant in two different time zones makes two records unequal.
   */
  @SerializedName("dataStato")
  private DateTime dataStato = null;

  @SerializedName("nomeFile")
  private String nomeFile = null;

  @SerializedName("dataDecorrenzaTermini")
  private DateTime dataDecorrenzaTermini = null;

  @SerializedName("dataRicezione")
  private DateTime dataRicezione = null;

  /**
   * Builder-style setter that returns this, so calls can be chained, for example new
   * ProfiloFatturaRicezioneInfo().identificativo(id).indiceLotto(1), each call overwriting that
   * field.
   */
  public ProfiloFatturaRicezioneInfo identificativo(UUID identificativo) {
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
   * Plain setter with the same effect as the chained form but no return value; passing null clears
   * the field.
   */
  public void setIdentificativo(UUID identificativo) {
    this.identificativo = identificativo;
  }

  public ProfiloFatturaRicezioneInfo identificativoSdI(Long identificativoSdI) {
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

  public ProfiloFatturaRicezioneInfo indiceLotto(Integer indiceLotto) {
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

  public ProfiloFatturaRicezioneInfo progressivo(String progressivo) {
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

  public ProfiloFatturaRicezioneInfo dCTTelefono(String dCTTelefono) {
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

  public ProfiloFatturaRicezioneInfo dCTEmail(String dCTEmail) {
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

  public ProfiloFatturaRicezioneInfo dGDTipoDocumento(String dGDTipoDocumento) {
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

  public ProfiloFatturaRicezioneInfo dGDNumero(String dGDNumero) {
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

  public ProfiloFatturaRicezioneInfo dGDData(DateTime dGDData) {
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

  public ProfiloFatturaRicezioneInfo dGDDivisa(String dGDDivisa) {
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
   * Stores the reference that is passed in, so later changes to that object show through this
   * record and also affect its equals and hashCode.
   */
  public ProfiloFatturaRicezioneInfo trasmittente(TrasmittenteFatturaRicezioneInfo trasmittente) {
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
   * Accepts only the constants of StatoEnum, so a code from StatoElaborazioneEnum cannot be stored
   * here by mistake even when the spelling is the same.
   */
  public ProfiloFatturaRicezioneInfo stato(StatoEnum stato) {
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

  /**
   * Holds a second status field, separate from stato; the two fields are set independently and no
   * code here links their values.
   */
  public ProfiloFatturaRicezioneInfo statoElaborazione(StatoElaborazioneEnum statoElaborazione) {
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

  public ProfiloFatturaRicezioneInfo dataStato(DateTime dataStato) {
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

  public ProfiloFatturaRicezioneInfo nomeFile(String nomeFile) {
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
   * One of the optional date fields; it may stay null, which equals, hashCode and toString all
   * handle.
   */
  public ProfiloFatturaRicezioneInfo dataDecorrenzaTermini(DateTime dataDecorrenzaTermini) {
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

  public ProfiloFatturaRicezioneInfo dataRicezione(DateTime dataRicezione) {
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

  @Override
  public boolean equals(Object o) {
    // The identity check returns early, which skips the seventeen field comparisons when an object
    // is compared with itself.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means an instance of a subclass is never
    // equal to an instance of this class, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProfiloFatturaRicezioneInfo profiloFatturaRicezioneInfo = (ProfiloFatturaRicezioneInfo) o;
    // Objects.equals treats two null fields as equal and a null and a non-null field as unequal,
    // so two freshly created empty records are equal; the && chain stops at the first field that
    // differs.
    return Objects.equals(this.identificativo, profiloFatturaRicezioneInfo.identificativo) &&
        Objects.equals(this.identificativoSdI, profiloFatturaRicezioneInfo.identificativoSdI) &&
        Objects.equals(this.indiceLotto, profiloFatturaRicezioneInfo.indiceLotto) &&
        Objects.equals(this.progressivo, profiloFatturaRicezioneInfo.progressivo) &&
        Objects.equals(this.dCTTelefono, profiloFatturaRicezioneInfo.dCTTelefono) &&
        Objects.equals(this.dCTEmail, profiloFatturaRicezioneInfo.dCTEmail) &&
        Objects.equals(this.dGDTipoDocumento, profiloFatturaRicezioneInfo.dGDTipoDocumento) &&
        Objects.equals(this.dGDNumero, profiloFatturaRicezioneInfo.dGDNumero) &&
        Objects.equals(this.dGDData, profiloFatturaRicezioneInfo.dGDData) &&
        Objects.equals(this.dGDDivisa, profiloFatturaRicezioneInfo.dGDDivisa) &&
        Objects.equals(this.trasmittente, profiloFatturaRicezioneInfo.trasmittente) &&
        Objects.equals(this.stato, profiloFatturaRicezioneInfo.stato) &&
        Objects.equals(this.statoElaborazione, profiloFatturaRicezioneInfo.statoElaborazione) &&
        Objects.equals(this.dataStato, profiloFatturaRicezioneInfo.dataStato) &&
        Objects.equals(this.nomeFile, profiloFatturaRicezioneInfo.nomeFile) &&
        Objects.equals(this.dataDecorrenzaTermini, profiloFatturaRicezioneInfo.dataDecorrenzaTermini) &&
        Objects.equals(this.dataRicezione, profiloFatturaRicezioneInfo.dataRicezione);
  }

  @Override
  public int hashCode() {
    // Hashes the same seventeen fields that equals compares, which keeps equal objects at equal
    // hash codes; because the fields are mutable, changing one after the object is stored in a
    // HashSet or used as a HashMap key makes that entry hard to find again.
    return Objects.hash(identificativo, identificativoSdI, indiceLotto, progressivo, dCTTelefono, dCTEmail, dGDTipoDocumento, dGDNumero, dGDData, dGDDivisa, trasmittente, stato, statoElaborazione, dataStato, nomeFile, dataDecorrenzaTermini, dataRicezione);
  }


  @Override
  public String toString() {
    // Builds a multi-line text with one line per field in declaration order, each indented four
    // spaces inside the braces, for example "class ProfiloFatturaRicezioneInfo {\n
    // identificativo: null\n ... }" for an empty record.
    StringBuilder sb = new StringBuilder();
    sb.append("class ProfiloFatturaRicezioneInfo {\n");
    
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
    // The nested object's own multi-line text is re-indented here, so its inner lines line up
    // under this field instead of starting at the left margin.
    sb.append("    trasmittente: ").append(toIndentedString(trasmittente)).append("\n");
    // Enum fields print through their toString, which gives the wire code, for example "    stato:
    // INERRORE".
    sb.append("    stato: ").append(toIndentedString(stato)).append("\n");
    sb.append("    statoElaborazione: ").append(toIndentedString(statoElaborazione)).append("\n");
    sb.append("    dataStato: ").append(toIndentedString(dataStato)).append("\n");
    sb.append("    nomeFile: ").append(toIndentedString(nomeFile)).append("\n");
    sb.append("    dataDecorrenzaTermini: ").append(toIndentedString(dataDecorrenzaTermini)).append("\n");
    sb.append("    dataRicezione: ").append(toIndentedString(dataRicezione)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Returns the text "null" for unset fields instead of calling toString on a null reference,
    // which would throw a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every newline, so each nested line moves one level deeper while the
    // first line stays next to the label; for example "a {\n  b\n}" becomes "a {\n      b\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
