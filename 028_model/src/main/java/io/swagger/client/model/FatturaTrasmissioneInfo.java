/*
 * Holds one record as a mutable bean whose fields Gson reads and writes under the JSON keys given
 * in @SerializedName, so a field can be renamed in Java only if its annotation string stays the
 * same. Each value can be stored three ways: through a fluent method that returns this for
 * chaining, through a plain setter, or by Gson during deserialization. Getters hand back the
 * stored reference. equals, hashCode and toString each cover the same twelve fields, so a new
 * field has to be added to all three, or equal objects could hash differently or print
 * incompletely.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class FatturaTrasmissioneInfo   {
  
  /**
   * All fields except profiliFattura start as null, so a freshly constructed instance holds no
   * values until it is set or filled from JSON. The required flags on the getters'
   * ApiModelProperty annotations are Swagger metadata, and nothing in this class enforces them.
   */
  @SerializedName("identificativo")
  private UUID identificativo = null;

  @SerializedName("identificativoFatturaTrasmissione")
  private UUID identificativoFatturaTrasmissione = null;

  @SerializedName("identificativoSdI")
  private Long identificativoSdI = null;

  @SerializedName("idEsterno")
  private String idEsterno = null;

  @SerializedName("progressivo")
  private String progressivo = null;

  @SerializedName("codiceDestinatario")
  private String codiceDestinatario = null;

  @SerializedName("ccdaIdFiscale")
  private String ccdaIdFiscale = null;

  @SerializedName("ccdaDenominazioneGen")
  private String ccdaDenominazioneGen = null;

  @SerializedName("nomeFile")
  private String nomeFile = null;

  @SerializedName("utente")
  private UtenteInfo utente = null;

  @SerializedName("aooUO")
  private FatturaTrasmissioneAooUOInfo aooUO = null;

  /**
   * Starts as an empty ArrayList, unlike every other field, so addProfiliFatturaItem can be called
   * on a new instance without setting a list first.
   */
  @SerializedName("profiliFattura")
  private List<FatturaProfiloTrasmissioneInfo> profiliFattura = new ArrayList<FatturaProfiloTrasmissioneInfo>();

  /**
   * Fluent form of setIdentificativo that returns this, so calls can be chained, as in new
   * FatturaTrasmissioneInfo().identificativo(id).progressivo(p).
   */
  public FatturaTrasmissioneInfo identificativo(UUID identificativo) {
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

  public FatturaTrasmissioneInfo identificativoFatturaTrasmissione(UUID identificativoFatturaTrasmissione) {
    this.identificativoFatturaTrasmissione = identificativoFatturaTrasmissione;
    return this;
  }

   /**
   * Get identificativoFatturaTrasmissione
   * @return identificativoFatturaTrasmissione
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public UUID getIdentificativoFatturaTrasmissione() {
    return identificativoFatturaTrasmissione;
  }

  public void setIdentificativoFatturaTrasmissione(UUID identificativoFatturaTrasmissione) {
    this.identificativoFatturaTrasmissione = identificativoFatturaTrasmissione;
  }

  public FatturaTrasmissioneInfo identificativoSdI(Long identificativoSdI) {
    this.identificativoSdI = identificativoSdI;
    return this;
  }

   /**
   * Get identificativoSdI
   * @return identificativoSdI
  **/
  @ApiModelProperty(example = "null", value = "")
  public Long getIdentificativoSdI() {
    return identificativoSdI;
  }

  public void setIdentificativoSdI(Long identificativoSdI) {
    this.identificativoSdI = identificativoSdI;
  }

  public FatturaTrasmissioneInfo idEsterno(String idEsterno) {
    this.idEsterno = idEsterno;
    return this;
  }

   /**
   * Get idEsterno
   * @return idEsterno
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getIdEsterno() {
    return idEsterno;
  }

  public void setIdEsterno(String idEsterno) {
    this.idEsterno = idEsterno;
  }

  public FatturaTrasmissioneInfo progressivo(String progressivo) {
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

  public FatturaTrasmissioneInfo codiceDestinatario(String codiceDestinatario) {
    this.codiceDestinatario = codiceDestinatario;
    return this;
  }

   /**
   * Get codiceDestinatario
   * @return codiceDestinatario
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public String getCodiceDestinatario() {
    return codiceDestinatario;
  }

  public void setCodiceDestinatario(String codiceDestinatario) {
    this.codiceDestinatario = codiceDestinatario;
  }

  public FatturaTrasmissioneInfo ccdaIdFiscale(String ccdaIdFiscale) {
    this.ccdaIdFiscale = ccdaIdFiscale;
    return this;
  }

   /**
   * Get ccdaIdFiscale
   * @return ccdaIdFiscale
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public String getCcdaIdFiscale() {
    return ccdaIdFiscale;
  }

  public void setCcdaIdFiscale(String ccdaIdFiscale) {
    this.ccdaIdFiscale = ccdaIdFiscale;
  }

  public FatturaTrasmissioneInfo ccdaDenominazioneGen(String ccdaDenominazioneGen) {
    this.ccdaDenominazioneGen = ccdaDenominazioneGen;
    return this;
  }

   /**
   * Get ccdaDenominazioneGen
   * @return ccdaDenominazioneGen
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public String getCcdaDenominazioneGen() {
    return ccdaDenominazioneGen;
  }

  public void setCcdaDenominazioneGen(String ccdaDenominazioneGen) {
    this.ccdaDenominazioneGen = ccdaDenominazioneGen;
  }

  public FatturaTrasmissioneInfo nomeFile(String nomeFile) {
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

  public FatturaTrasmissioneInfo utente(UtenteInfo utente) {
    this.utente = utente;
    return this;
  }

   /**
   * Get utente
   * @return utente
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public UtenteInfo getUtente() {
    return utente;
  }

  public void setUtente(UtenteInfo utente) {
    this.utente = utente;
  }

  public FatturaTrasmissioneInfo aooUO(FatturaTrasmissioneAooUOInfo aooUO) {
    this.aooUO = aooUO;
    return this;
  }

   /**
   * Get aooUO
   * @return aooUO
  **/
  @ApiModelProperty(example = "null", value = "")
  public FatturaTrasmissioneAooUOInfo getAooUO() {
    return aooUO;
  }

  public void setAooUO(FatturaTrasmissioneAooUOInfo aooUO) {
    this.aooUO = aooUO;
  }

  public FatturaTrasmissioneInfo profiliFattura(List<FatturaProfiloTrasmissioneInfo> profiliFattura) {
    // Stores the caller's list itself, not a copy, so later changes made through either reference
    // are seen by both. Passing null makes a later addProfiliFatturaItem throw
    // NullPointerException.
    this.profiliFattura = profiliFattura;
    return this;
  }

  public FatturaTrasmissioneInfo addProfiliFatturaItem(FatturaProfiloTrasmissioneInfo profiliFatturaItem) {
    // Appends to whatever list is currently held, so after profiliFattura(...) or
    // setProfiliFattura(...) it changes the caller's list. Duplicates and null items are accepted
    // as the list allows.
    this.profiliFattura.add(profiliFatturaItem);
    return this;
  }

   /**
   * Get profiliFattura
   * @return profiliFattura
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public List<FatturaProfiloTrasmissioneInfo> getProfiliFattura() {
    // Returns the live list, so edits to the result change this object and its equals and hashCode
    // results.
    return profiliFattura;
  }

  public void setProfiliFattura(List<FatturaProfiloTrasmissioneInfo> profiliFattura) {
    // Same no-copy replacement as the fluent profiliFattura method.
    this.profiliFattura = profiliFattura;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: an object always equals itself without comparing fields.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to an
    // instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FatturaTrasmissioneInfo fatturaTrasmissioneInfo = (FatturaTrasmissioneInfo) o;
    // Objects.equals treats two nulls as equal. The lists are compared with List.equals, so the
    // same profiles in a different order make the objects unequal.
    return Objects.equals(this.identificativo, fatturaTrasmissioneInfo.identificativo) &&
        Objects.equals(this.identificativoFatturaTrasmissione, fatturaTrasmissioneInfo.identificativoFatturaTrasmissione) &&
        Objects.equals(this.identificativoSdI, fatturaTrasmissioneInfo.identificativoSdI) &&
        Objects.equals(this.idEsterno, fatturaTrasmissioneInfo.idEsterno) &&
        Objects.equals(this.progressivo, fatturaTrasmissioneInfo.progressivo) &&
        Objects.equals(this.codiceDestinatario, fatturaTrasmissioneInfo.codiceDestinatario) &&
        Objects.equals(this.ccdaIdFiscale, fatturaTrasmissioneInfo.ccdaIdFiscale) &&
        Objects.equals(this.ccdaDenominazioneGen, fatturaTrasmissioneInfo.ccdaDenominazioneGen) &&
        Objects.equals(this.nomeFile, fatturaTrasmissioneInfo.nomeFile) &&
        Objects.equals(this.utente, fatturaTrasmissioneInfo.utente) &&
        Objects.equals(this.aooUO, fatturaTrasmissioneInfo.aooUO) &&
        Objects.equals(this.profiliFattura, fatturaTrasmissioneInfo.profiliFattura);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, in the same order, so equal objects give
    // equal hashes. Because every field is mutable, changing one after the object is placed in a
    // HashSet or used as a HashMap key leaves it under a stale hash.
    return Objects.hash(identificativo, identificativoFatturaTrasmissione, identificativoSdI, idEsterno, progressivo, codiceDestinatario, ccdaIdFiscale, ccdaDenominazioneGen, nomeFile, utente, aooUO, profiliFattura);
  }


  @Override
  public String toString() {
    // Builds one line per field, with nested objects indented by toIndentedString. For example, a
    // null nomeFile prints as "    nomeFile: null".
    StringBuilder sb = new StringBuilder();
    sb.append("class FatturaTrasmissioneInfo {\n");
    
    sb.append("    identificativo: ").append(toIndentedString(identificativo)).append("\n");
    sb.append("    identificativoFatturaTrasmissione: ").append(toIndentedString(identificativoFatturaTrasmissione)).append("\n");
    sb.append("    identificativoSdI: ").append(toIndentedString(identificativoSdI)).append("\n");
    sb.append("    idEsterno: ").append(toIndentedString(idEsterno)).append("\n");
    sb.append("    progressivo: ").append(toIndentedString(progressivo)).append("\n");
    sb.append("    codiceDestinatario: ").append(toIndentedString(codiceDestinatario)).append("\n");
    sb.append("    ccdaIdFiscale: ").append(toIndentedString(ccdaIdFiscale)).append("\n");
    sb.append("    ccdaDenominazioneGen: ").append(toIndentedString(ccdaDenominazioneGen)).append("\n");
    sb.append("    nomeFile: ").append(toIndentedString(nomeFile)).append("\n");
    sb.append("    utente: ").append(toIndentedString(utente)).append("\n");
    sb.append("    aooUO: ").append(toIndentedString(aooUO)).append("\n");
    sb.append("    profiliFattura: ").append(toIndentedString(profiliFattura)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null becomes the text "null", so a missing field prints instead of throwing.
    if (o == null) {
      return "null";
    }
    // Example: a nested value whose toString is "class UtenteInfo {\n    x: 1\n}" becomes "class
    // UtenteInfo {\n        x: 1\n    }", which nests its lines one level deeper under the field
    // label.
    return o.toString().replace("\n", "\n    ");
  }
  
}
