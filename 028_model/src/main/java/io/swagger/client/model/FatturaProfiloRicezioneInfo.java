/*
 * Holds one received-document record: a batch index, four dGD fields describing the document, two
 * separate state values, the time of the state and a dataDecorrenzaTermini time, mapped to JSON
 * keys by Gson via @SerializedName. Each field has a chainable method returning this and a plain
 * setter, and none checks its input. ApiModelProperty marks indiceLotto, stato, statoElaborazione
 * and dataStato as required and the rest as optional, but that is metadata only; a record parsed
 * from JSON missing those keys simply keeps nulls. equals, hashCode and toString use all nine
 * fields in the same order, so adding a field means updating all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * FatturaProfiloRicezioneInfo
 */
public class FatturaProfiloRicezioneInfo {
  /**
   * Boxed Integer so a missing key gives null, which is distinct from a batch index of 0.
   */
  @SerializedName("indiceLotto")
  private Integer indiceLotto = null;

  /**
   * The field starts with lowercase d while its accessors are getDGDTipoDocumento and
   * setDGDTipoDocumento; the JSON key comes from the annotation, not from either spelling.
   */
  @SerializedName("dGDTipoDocumento")
  private String dGDTipoDocumento = null;

  @SerializedName("dGDNumero")
  private String dGDNumero = null;

  /**
   * Joda DateTime; equality below checks the instant and the chronology, time zone included.
   */
  @SerializedName("dGDData")
  private DateTime dGDData = null;

  @SerializedName("dGDDivisa")
  private String dGDDivisa = null;

  /**
   * Gets or Sets stato
   */
  public enum StatoEnum {
    /**
     * A separate type from FatturaElettronicaInfo.StatoEnum even where constant names match, such
     * as PRESAINCARICO, so values of one cannot be assigned to the other. Unknown JSON strings are
     * read by Gson as null.
     */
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
    
    /**
     * The constant name and its JSON string are identical letter for letter; any change has to
     * touch both the annotation and the constructor argument, or serialized output and toString
     * will disagree.
     */
    @SerializedName("NOTIFICADECORRENZATEMINI")
    NOTIFICADECORRENZATEMINI("NOTIFICADECORRENZATEMINI"),
    
    @SerializedName("INERRORE")
    INERRORE("INERRORE");

    private String value;

    /**
     * Stores the wire string so toString returns it unchanged, for example INERRORE.
     */
    StatoEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("stato")
  private StatoEnum stato = null;

  /**
   * Gets or Sets statoElaborazione
   */
  public enum StatoElaborazioneEnum {
    /**
     * Its constants share names with the later states of FatturaElettronicaInfo.StatoEnum, but it
     * is a distinct type; moving a value across requires a lookup by name, such as
     * StatoElaborazioneEnum.valueOf(other.name()), which throws IllegalArgumentException for names
     * absent here, like SCARTATA.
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

    StatoElaborazioneEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // Returns the same text Gson writes for the constant, because each value literal equals its
      // annotation.
      return String.valueOf(value);
    }
  }

  /**
   * Held independently of stato; nothing in this class ties the two states together or checks that
   * their combination makes sense.
   */
  @SerializedName("statoElaborazione")
  private StatoElaborazioneEnum statoElaborazione = null;

  @SerializedName("dataStato")
  private DateTime dataStato = null;

  /**
   * Optional per ApiModelProperty, so callers reading it must expect null even when stato and
   * dataStato are set.
   */
  @SerializedName("dataDecorrenzaTermini")
  private DateTime dataDecorrenzaTermini = null;

  /**
   * Returning this lets calls chain, for example new
   * FatturaProfiloRicezioneInfo().indiceLotto(1).stato(StatoEnum.INERRORE).
   */
  public FatturaProfiloRicezioneInfo indiceLotto(Integer indiceLotto) {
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
   * No range check: negative or null batch indexes are stored as given.
   */
  public void setIndiceLotto(Integer indiceLotto) {
    this.indiceLotto = indiceLotto;
  }

  public FatturaProfiloRicezioneInfo dGDTipoDocumento(String dGDTipoDocumento) {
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

  public FatturaProfiloRicezioneInfo dGDNumero(String dGDNumero) {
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

  public FatturaProfiloRicezioneInfo dGDData(DateTime dGDData) {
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

  public FatturaProfiloRicezioneInfo dGDDivisa(String dGDDivisa) {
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
   * Takes this class's own StatoEnum; passing FatturaElettronicaInfo.StatoEnum does not compile.
   */
  public FatturaProfiloRicezioneInfo stato(StatoEnum stato) {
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

  public FatturaProfiloRicezioneInfo statoElaborazione(StatoElaborazioneEnum statoElaborazione) {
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

  public FatturaProfiloRicezioneInfo dataStato(DateTime dataStato) {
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
   * Like every fluent method here, it overwrites the previous value rather than merging it.
   */
  public FatturaProfiloRicezioneInfo dataDecorrenzaTermini(DateTime dataDecorrenzaTermini) {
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() equality keeps subclass instances from ever matching a plain instance, so
    // a.equals(b) and b.equals(a) agree.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FatturaProfiloRicezioneInfo fatturaProfiloRicezioneInfo = (FatturaProfiloRicezioneInfo) o;
    // Null-safe field-by-field comparison: a record with only indiceLotto = 2 equals another with
    // only indiceLotto = 2, and differs from one where indiceLotto is null.
    return Objects.equals(this.indiceLotto, fatturaProfiloRicezioneInfo.indiceLotto) &&
        Objects.equals(this.dGDTipoDocumento, fatturaProfiloRicezioneInfo.dGDTipoDocumento) &&
        Objects.equals(this.dGDNumero, fatturaProfiloRicezioneInfo.dGDNumero) &&
        Objects.equals(this.dGDData, fatturaProfiloRicezioneInfo.dGDData) &&
        Objects.equals(this.dGDDivisa, fatturaProfiloRicezioneInfo.dGDDivisa) &&
        Objects.equals(this.stato, fatturaProfiloRicezioneInfo.stato) &&
        Objects.equals(this.statoElaborazione, fatturaProfiloRicezioneInfo.statoElaborazione) &&
        Objects.equals(this.dataStato, fatturaProfiloRicezioneInfo.dataStato) &&
        Objects.equals(this.dataDecorrenzaTermini, fatturaProfiloRicezioneInfo.dataDecorrenzaTermini);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields equals compares, so equal records hash alike; mutating a field
    // after inserting the object into a hash-based collection leaves it stored under its old hash.
    return Objects.hash(indiceLotto, dGDTipoDocumento, dGDNumero, dGDData, dGDDivisa, stato, statoElaborazione, dataStato, dataDecorrenzaTermini);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Output opens with the class name and lists one indented "name: value" line per field, in the
    // same order as equals.
    sb.append("class FatturaProfiloRicezioneInfo {\n");
    
    sb.append("    indiceLotto: ").append(toIndentedString(indiceLotto)).append("\n");
    sb.append("    dGDTipoDocumento: ").append(toIndentedString(dGDTipoDocumento)).append("\n");
    sb.append("    dGDNumero: ").append(toIndentedString(dGDNumero)).append("\n");
    sb.append("    dGDData: ").append(toIndentedString(dGDData)).append("\n");
    sb.append("    dGDDivisa: ").append(toIndentedString(dGDDivisa)).append("\n");
    sb.append("    stato: ").append(toIndentedString(stato)).append("\n");
    sb.append("    statoElaborazione: ").append(toIndentedString(statoElaborazione)).append("\n");
    sb.append("    dataStato: ").append(toIndentedString(dataStato)).append("\n");
    sb.append("    dataDecorrenzaTermini: ").append(toIndentedString(dataDecorrenzaTermini)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Unset fields appear as the text null instead of raising NullPointerException.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline inside a value, so a multi-line nested value stays
    // indented under its field label while its first line stays on the label line.
    return o.toString().replace("\n", "\n    ");
  }

}
