/*
 * Carries the short form of an AOO record as a Gson-mapped bean: the same six keys as RiAooInfo,
 * without the type and the list of identifiers. Values come in through fluent methods that return
 * this or through plain setters. equals, hashCode and toString all walk those six fields in the
 * same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;
import java.util.UUID;

import org.joda.time.DateTime;

/**
 * Breve scheda dell&#39;AOO
 */

public class RiAooResponse {
  /**
   * All six fields start as null, and the required flags on the getters are metadata only, so a
   * value built in code may leave any of them unset.
   */
  @SerializedName("identificativo")
  private UUID identificativo = null;

  @SerializedName("nome")
  private String nome = null;

  @SerializedName("descrizione")
  private String descrizione = null;

  @SerializedName("attiva")
  private Boolean attiva = null;

  @SerializedName("attivaDa")
  private DateTime attivaDa = null;

  @SerializedName("attivaA")
  private DateTime attivaA = null;

  /**
   * Returning this lets calls chain, as in new RiAooResponse().nome("x").attiva(true), with each
   * call overwriting only its own field.
   */
  public RiAooResponse identificativo(UUID identificativo) {
    this.identificativo = identificativo;
    return this;
  }

   /**
   * Id dell&#39;AOO
   * @return identificativo
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public UUID getIdentificativo() {
    return identificativo;
  }

  public void setIdentificativo(UUID identificativo) {
    this.identificativo = identificativo;
  }

  public RiAooResponse nome(String nome) {
    this.nome = nome;
    return this;
  }

   /**
   * Nome dell&#39;AOO
   * @return nome
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public String getNome() {
    return nome;
  }

  public void setNome(String nome) {
    this.nome = nome;
  }

  public RiAooResponse descrizione(String descrizione) {
    this.descrizione = descrizione;
    return this;
  }

   /**
   * Descrizione dell&#39;AOO
   * @return descrizione
  **/
  @ApiModelProperty(example = "null", value = "")
  public String getDescrizione() {
    return descrizione;
  }

  public void setDescrizione(String descrizione) {
    this.descrizione = descrizione;
  }

  /**
   * A Boolean wrapper, not a primitive boolean, is used, so null stays distinct from false.
   * Callers that unbox getAttiva into a boolean get a NullPointerException when it is unset.
   */
  public RiAooResponse attiva(Boolean attiva) {
    this.attiva = attiva;
    return this;
  }

   /**
   * Indica se l&#39;AOO è attiva
   * @return attiva
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public Boolean getAttiva() {
    return attiva;
  }

  public void setAttiva(Boolean attiva) {
    this.attiva = attiva;
  }

  public RiAooResponse attivaDa(DateTime attivaDa) {
    this.attivaDa = attivaDa;
    return this;
  }

   /**
   * Data di inizio attività dell&#39;AOO
   * @return attivaDa
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public DateTime getAttivaDa() {
    return attivaDa;
  }

  public void setAttivaDa(DateTime attivaDa) {
    this.attivaDa = attivaDa;
  }

  public RiAooResponse attivaA(DateTime attivaA) {
    this.attivaA = attivaA;
    return this;
  }

   /**
   * Data di fine attività dell&#39;AOO
   * @return attivaA
  **/
  @ApiModelProperty(example = "null", value = "")
  public DateTime getAttivaA() {
    return attivaA;
  }

  public void setAttivaA(DateTime attivaA) {
    this.attivaA = attivaA;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass results keeps equals symmetric: a subclass instance is never equal to a
    // plain RiAooResponse, even with matching fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RiAooResponse riAooResponse = (RiAooResponse) o;
    // Objects.equals makes null match null, so two responses differ only where one field differs
    // in value or in being set. The DateTime fields are compared with DateTime's own equals.
    return Objects.equals(this.identificativo, riAooResponse.identificativo) &&
        Objects.equals(this.nome, riAooResponse.nome) &&
        Objects.equals(this.descrizione, riAooResponse.descrizione) &&
        Objects.equals(this.attiva, riAooResponse.attiva) &&
        Objects.equals(this.attivaDa, riAooResponse.attivaDa) &&
        Objects.equals(this.attivaA, riAooResponse.attivaA);
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields that equals checks, so equal objects always hash alike. Mutating a
    // field after the object is stored in a hash-based collection moves it to another bucket.
    return Objects.hash(identificativo, nome, descrizione, attiva, attivaDa, attivaA);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RiAooResponse {\n");
    
    sb.append("    identificativo: ").append(toIndentedString(identificativo)).append("\n");
    sb.append("    nome: ").append(toIndentedString(nome)).append("\n");
    sb.append("    descrizione: ").append(toIndentedString(descrizione)).append("\n");
    sb.append("    attiva: ").append(toIndentedString(attiva)).append("\n");
    sb.append("    attivaDa: ").append(toIndentedString(attivaDa)).append("\n");
    sb.append("    attivaA: ").append(toIndentedString(attivaA)).append("\n");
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
    // Replaces each newline with a newline plus four spaces, so every line after the first of a
    // multi-line value is indented to sit inside this object's braces. A null argument yields
    // "null".
    return o.toString().replace("\n", "\n    ");
  }

}
