/*
 * Describes one organisational unit of an AOO as a Gson-mapped bean with six fields bound to JSON
 * keys by @SerializedName. Each field is reachable through a fluent method that returns this and
 * through a plain setter. equals, hashCode and toString all use the same six fields, in the same
 * order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

import org.joda.time.DateTime;

/**
 * Dettagli di un&#39;Unità Organizzativa
 */

public class RiAooUOInfo {
  /**
   * Here the id is a plain String rather than a UUID, so Gson accepts any JSON string for it and
   * no format check is made in this class.
   */
  @SerializedName("identificativo")
  private String identificativo = null;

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
   * Assigns the value and returns this for chaining. Null is accepted and simply clears the field.
   */
  public RiAooUOInfo identificativo(String identificativo) {
    this.identificativo = identificativo;
    return this;
  }

   /**
   * Id dell&#39;UO
   * @return identificativo
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public String getIdentificativo() {
    return identificativo;
  }

  public void setIdentificativo(String identificativo) {
    this.identificativo = identificativo;
  }

  public RiAooUOInfo nome(String nome) {
    this.nome = nome;
    return this;
  }

   /**
   * Nome dell&#39;UO
   * @return nome
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public String getNome() {
    return nome;
  }

  public void setNome(String nome) {
    this.nome = nome;
  }

  public RiAooUOInfo descrizione(String descrizione) {
    this.descrizione = descrizione;
    return this;
  }

   /**
   * Descrizione dell&#39;UO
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
   * Uses the Boolean wrapper so "not set" (null) stays distinct from false. Unboxing getAttiva
   * when it is null throws NullPointerException.
   */
  public RiAooUOInfo attiva(Boolean attiva) {
    this.attiva = attiva;
    return this;
  }

   /**
   * Indica se l&#39;UO è attiva
   * @return attiva
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public Boolean getAttiva() {
    return attiva;
  }

  public void setAttiva(Boolean attiva) {
    this.attiva = attiva;
  }

  public RiAooUOInfo attivaDa(DateTime attivaDa) {
    this.attivaDa = attivaDa;
    return this;
  }

   /**
   * Data di inizio attività dell&#39;UO
   * @return attivaDa
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public DateTime getAttivaDa() {
    return attivaDa;
  }

  public void setAttivaDa(DateTime attivaDa) {
    this.attivaDa = attivaDa;
  }

  /**
   * May be left null, since the getter's metadata does not mark it required. Nothing here checks
   * that it falls after attivaDa.
   */
  public RiAooUOInfo attivaA(DateTime attivaA) {
    this.attivaA = attivaA;
    return this;
  }

   /**
   * Data di fine attività dell&#39;UO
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
    // The getClass check makes objects of different runtime classes always unequal, so a subclass
    // never matches a plain RiAooUOInfo.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RiAooUOInfo riAooUOInfo = (RiAooUOInfo) o;
    // Fields are compared with Objects.equals, so two instances with the same values, including
    // the same nulls, are equal. Two fresh instances are therefore equal.
    return Objects.equals(this.identificativo, riAooUOInfo.identificativo) &&
        Objects.equals(this.nome, riAooUOInfo.nome) &&
        Objects.equals(this.descrizione, riAooUOInfo.descrizione) &&
        Objects.equals(this.attiva, riAooUOInfo.attiva) &&
        Objects.equals(this.attivaDa, riAooUOInfo.attivaDa) &&
        Objects.equals(this.attivaA, riAooUOInfo.attivaA);
  }

  @Override
  public int hashCode() {
    // Objects.hash over the same six fields keeps hashCode consistent with equals. The result
    // changes whenever any field changes.
    return Objects.hash(identificativo, nome, descrizione, attiva, attivaDa, attivaA);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RiAooUOInfo {\n");
    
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
    // Indents every line but the first by four spaces, so nested text aligns inside the braces
    // that toString writes. A null value prints as "null".
    return o.toString().replace("\n", "\n    ");
  }

}
