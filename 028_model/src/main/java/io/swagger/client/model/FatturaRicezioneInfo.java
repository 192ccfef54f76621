/*
 * Holds one received item as a Gson-mapped data holder: ids, file name, a nested
 * TrasmittenteFatturaRicezioneInfo, contact strings, a reception time and a list of
 * FatturaProfiloRicezioneInfo entries. As in the other model, each field has a chainable method
 * that returns this and a plain setter, and no method validates input. Only the list field starts
 * non-null, which lets callers append items to a freshly built object without first setting a
 * list. The equals, hashCode and toString methods cover all nine fields, and nested objects are
 * compared and printed through their own methods.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.joda.time.DateTime;

public class FatturaRicezioneInfo   {
  @SerializedName("identificativo")
  private UUID identificativo = null;

  /**
   * A boxed Long, so an absent value is null rather than 0.
   */
  @SerializedName("identificativoSdI")
  private Long identificativoSdI = null;

  @SerializedName("nomeFile")
  private String nomeFile = null;

  /**
   * Equality, hashing and printing of the whole record all delegate to this nested object's own
   * equals, hashCode and toString.
   */
  @SerializedName("trasmittente")
  private TrasmittenteFatturaRicezioneInfo trasmittente = null;

  @SerializedName("progressivo")
  private String progressivo = null;

  @SerializedName("dCTTelefono")
  private String dCTTelefono = null;

  @SerializedName("dCTEmail")
  private String dCTEmail = null;

  @SerializedName("dataRicezione")
  private DateTime dataRicezione = null;

  /**
   * Starts as an empty ArrayList so that addProfiliFatturaItem works immediately on a new
   * instance.
   */
  @SerializedName("profiliFattura")
  private List<FatturaProfiloRicezioneInfo> profiliFattura = new ArrayList<FatturaProfiloRicezioneInfo>();

  public FatturaRicezioneInfo identificativo(UUID identificativo) {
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

  public FatturaRicezioneInfo identificativoSdI(Long identificativoSdI) {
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

  public FatturaRicezioneInfo nomeFile(String nomeFile) {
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

  public FatturaRicezioneInfo trasmittente(TrasmittenteFatturaRicezioneInfo trasmittente) {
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

  public FatturaRicezioneInfo progressivo(String progressivo) {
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

  public FatturaRicezioneInfo dCTTelefono(String dCTTelefono) {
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

  public FatturaRicezioneInfo dCTEmail(String dCTEmail) {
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

  public FatturaRicezioneInfo dataRicezione(DateTime dataRicezione) {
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
   * Stores the caller's list itself without copying it, so later changes made by either side are
   * visible to both, and additions through addProfiliFatturaItem modify the caller's list.
   */
  public FatturaRicezioneInfo profiliFattura(List<FatturaProfiloRicezioneInfo> profiliFattura) {
    this.profiliFattura = profiliFattura;
    return this;
  }

  /**
   * Requires profiliFattura to be non-null and mutable. After profiliFattura(null) or
   * setProfiliFattura(null) this throws NullPointerException, and on an unmodifiable list it
   * throws UnsupportedOperationException.
   */
  public FatturaRicezioneInfo addProfiliFatturaItem(FatturaProfiloRicezioneInfo profiliFatturaItem) {
    this.profiliFattura.add(profiliFatturaItem);
    return this;
  }

   /**
   * Get profiliFattura
   * @return profiliFattura
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public List<FatturaProfiloRicezioneInfo> getProfiliFattura() {
    return profiliFattura;
  }

  public void setProfiliFattura(List<FatturaProfiloRicezioneInfo> profiliFattura) {
    this.profiliFattura = profiliFattura;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FatturaRicezioneInfo fatturaRicezioneInfo = (FatturaRicezioneInfo) o;
    // The list comparison uses List.equals, which is element by element in order, so the same
    // profiles in a different order make two records unequal.
    return Objects.equals(this.identificativo, fatturaRicezioneInfo.identificativo) &&
        Objects.equals(this.identificativoSdI, fatturaRicezioneInfo.identificativoSdI) &&
        Objects.equals(this.nomeFile, fatturaRicezioneInfo.nomeFile) &&
        Objects.equals(this.trasmittente, fatturaRicezioneInfo.trasmittente) &&
        Objects.equals(this.progressivo, fatturaRicezioneInfo.progressivo) &&
        Objects.equals(this.dCTTelefono, fatturaRicezioneInfo.dCTTelefono) &&
        Objects.equals(this.dCTEmail, fatturaRicezioneInfo.dCTEmail) &&
        Objects.equals(this.dataRicezione, fatturaRicezioneInfo.dataRicezione) &&
        Objects.equals(this.profiliFattura, fatturaRicezioneInfo.profiliFattura);
  }

  @Override
  public int hashCode() {
    // Consistent with equals over the same nine fields; the list's hash also depends on element
    // order.
    return Objects.hash(identificativo, identificativoSdI, nomeFile, trasmittente, progressivo, dCTTelefono, dCTEmail, dataRicezione, profiliFattura);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class FatturaRicezioneInfo {\n");
    
    sb.append("    identificativo: ").append(toIndentedString(identificativo)).append("\n");
    sb.append("    identificativoSdI: ").append(toIndentedString(identificativoSdI)).append("\n");
    sb.append("    nomeFile: ").append(toIndentedString(nomeFile)).append("\n");
    sb.append("    trasmittente: ").append(toIndentedString(trasmittente)).append("\n");
    sb.append("    progressivo: ").append(toIndentedString(progressivo)).append("\n");
    sb.append("    dCTTelefono: ").append(toIndentedString(dCTTelefono)).append("\n");
    sb.append("    dCTEmail: ").append(toIndentedString(dCTEmail)).append("\n");
    sb.append("    dataRicezione: ").append(toIndentedString(dataRicezione)).append("\n");
    // The list prints in ArrayList form, and any newlines inside the element dumps are shifted by
    // toIndentedString so the nested content stays under this field.
    sb.append("    profiliFattura: ").append(toIndentedString(profiliFattura)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, leaving the first line unindented, so a nested
    // multi-line value sits one level deeper than its label.
    return o.toString().replace("\n", "\n    ");
  }

}
