/*
 * Holds one record of an identifier, a file name, a processing state, the time of that state, an
 * external id and a nested aooUO object, mapped to and from JSON by Gson through the keys in each
 * @SerializedName. Callers fill it either with the chainable methods, which return this, or with
 * plain setters, and no value is checked, so any field can stay null even where ApiModelProperty
 * says required. equals, hashCode and toString all walk the same six fields, so a new field has to
 * be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;
import java.util.UUID;

import org.joda.time.DateTime;

/**
 * FatturaElettronicaInfo
 */
public class FatturaElettronicaInfo {
  /**
   * Gson turns the JSON string into a UUID; stays null when the key is absent from the JSON.
   */
  @SerializedName("identificativo")
  private UUID identificativo = null;

  @SerializedName("nomeFile")
  private String nomeFile = null;

  /**
   * Gets or Sets stato
   */
  public enum StatoEnum {
    @SerializedName("PRESAINCARICO")
    PRESAINCARICO("PRESAINCARICO"),
    
    @SerializedName("ATTESATEMPLATIZZAZIONE")
    ATTESATEMPLATIZZAZIONE("ATTESATEMPLATIZZAZIONE"),
    
    @SerializedName("ESECUZIONETEMPLATIZZAZIONE")
    ESECUZIONETEMPLATIZZAZIONE("ESECUZIONETEMPLATIZZAZIONE"),
    
    @SerializedName("TEMPLATIZZAZIONEEFFETTUATA")
    TEMPLATIZZAZIONEEFFETTUATA("TEMPLATIZZAZIONEEFFETTUATA"),
    
    @SerializedName("TEMPLATIZZAZIONEFALLITA")
    TEMPLATIZZAZIONEFALLITA("TEMPLATIZZAZIONEFALLITA"),
    
    @SerializedName("TEMPLATIZZAZIONECONERRORI")
    TEMPLATIZZAZIONECONERRORI("TEMPLATIZZAZIONECONERRORI"),
    
    @SerializedName("ATTESAVALIDAZIONE")
    ATTESAVALIDAZIONE("ATTESAVALIDAZIONE"),
    
    @SerializedName("ESECUZIONEVALIDAZIONE")
    ESECUZIONEVALIDAZIONE("ESECUZIONEVALIDAZIONE"),
    
    @SerializedName("VALIDAZIONEEFFETTUATA")
    VALIDAZIONEEFFETTUATA("VALIDAZIONEEFFETTUATA"),
    
    @SerializedName("VALIDAZIONEFALLITA")
    VALIDAZIONEFALLITA("VALIDAZIONEFALLITA"),
    
    @SerializedName("VALIDAZIONECONERRORI")
    VALIDAZIONECONERRORI("VALIDAZIONECONERRORI"),
    
    @SerializedName("SCARTATA")
    SCARTATA("SCARTATA"),
    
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
     * Always the same text as the constant's annotation, because each constructor call passes that
     * literal.
     */
    private String value;

    StatoEnum(String value) {
      this.value = value;
    }

    @Override
    public String toString() {
      // String.valueOf would print "null" instead of throwing if value were ever null; with the
      // literals above it returns, for example, "SCARTATA".
      return String.valueOf(value);
    }
  }

  @SerializedName("stato")
  private StatoEnum stato = null;

  /**
   * Compared in equals through Joda's equals, which checks both the instant and the chronology, so
   * the same instant in two time zones makes two records unequal.
   */
  @SerializedName("dataStato")
  private DateTime dataStato = null;

  @SerializedName("idEsterno")
  private String idEsterno = null;

  /**
   * equals, hashCode and toString below delegate to this object's own methods, so their results
   * depend on how that class defines them.
   */
  @SerializedName("aooUO")
  private FatturaTrasmissioneAooUOInfo aooUO = null;

  /**
   * Fluent form of setIdentificativo: returning this allows new
   * FatturaElettronicaInfo().identificativo(id).nomeFile("a.xml") in one expression.
   */
  public FatturaElettronicaInfo identificativo(UUID identificativo) {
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
   * Accepts null without complaint; the required flag on the getter is metadata only.
   */
  public void setIdentificativo(UUID identificativo) {
    this.identificativo = identificativo;
  }

  public FatturaElettronicaInfo nomeFile(String nomeFile) {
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

  public FatturaElettronicaInfo stato(StatoEnum stato) {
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

  public FatturaElettronicaInfo dataStato(DateTime dataStato) {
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

  public FatturaElettronicaInfo idEsterno(String idEsterno) {
    this.idEsterno = idEsterno;
    return this;
  }

   /**
   * Get idEsterno
   * @return idEsterno
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public String getIdEsterno() {
    return idEsterno;
  }

  public void setIdEsterno(String idEsterno) {
    this.idEsterno = idEsterno;
  }

  public FatturaElettronicaInfo aooUO(FatturaTrasmissioneAooUOInfo aooUO) {
    this.aooUO = aooUO;
    return this;
  }

   /**
   * Get aooUO
   * @return aooUO
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public FatturaTrasmissioneAooUOInfo getAooUO() {
    return aooUO;
  }

  public void setAooUO(FatturaTrasmissioneAooUOInfo aooUO) {
    this.aooUO = aooUO;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means a subclass instance is never equal
    // to a plain instance, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FatturaElettronicaInfo fatturaElettronicaInfo = (FatturaElettronicaInfo) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed empty records compare
    // equal.
    return Objects.equals(this.identificativo, fatturaElettronicaInfo.identificativo) &&
        Objects.equals(this.nomeFile, fatturaElettronicaInfo.nomeFile) &&
        Objects.equals(this.stato, fatturaElettronicaInfo.stato) &&
        Objects.equals(this.dataStato, fatturaElettronicaInfo.dataStato) &&
        Objects.equals(this.idEsterno, fatturaElettronicaInfo.idEsterno) &&
        Objects.equals(this.aooUO, fatturaElettronicaInfo.aooUO);
  }

  @Override
  public int hashCode() {
    // Built from exactly the fields that equals compares, so equal records always give equal
    // hashes; changing a field while the object sits in a HashSet or HashMap key leaves it under
    // the old hash.
    return Objects.hash(identificativo, nomeFile, stato, dataStato, idEsterno, aooUO);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Produces one "    name: value" line per field between braces, for example "    stato:
    // SCARTATA".
    sb.append("class FatturaElettronicaInfo {\n");
    
    sb.append("    identificativo: ").append(toIndentedString(identificativo)).append("\n");
    sb.append("    nomeFile: ").append(toIndentedString(nomeFile)).append("\n");
    sb.append("    stato: ").append(toIndentedString(stato)).append("\n");
    sb.append("    dataStato: ").append(toIndentedString(dataStato)).append("\n");
    sb.append("    idEsterno: ").append(toIndentedString(idEsterno)).append("\n");
    sb.append("    aooUO: ").append(toIndentedString(aooUO)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Prints the text null for unset fields instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first of a nested value: "class X {\n    a: 1\n}" becomes
    // "class X {\n        a: 1\n    }", so nested blocks line up under their parent field.
    return o.toString().replace("\n", "\n    ");
  }

}
