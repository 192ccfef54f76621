/*
 * Holds the full record of one AOO as a bean that Gson maps to and from JSON, with each private
 * field bound to a JSON key by @SerializedName. Each field can be filled either through a fluent
 * method that returns this, so calls can be chained, or through a plain setter. Both paths write
 * the same field, so the last call wins. equals and hashCode cover all eight fields, and toString
 * prints them with any nested output shifted right through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import org.joda.time.DateTime;

/**
 * Scheda di un&#39;AOO
 */

public class RiAooInfo {
  /**
   * Every scalar field starts as null, so an instance made with the no-argument constructor has no
   * values until a setter, a fluent method or Gson fills it. The required flags on the getters are
   * only API metadata, and nothing in this class enforces them.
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
   * Tipo dell&#39;AOO
   */
  public enum TipoEnum {
    @SerializedName("Azienda")
    AZIENDA("Azienda"),
    
    @SerializedName("Persona")
    PERSONA("Persona"),
    
    @SerializedName("Associazione")
    ASSOCIAZIONE("Associazione"),
    
    @SerializedName("Ufficio")
    UFFICIO("Ufficio"),
    
    @SerializedName("LiberoProfessionista")
    LIBEROPROFESSIONISTA("LiberoProfessionista");

    private String value;

    TipoEnum(String value) {
      this.value = value;
    }
    /**
     * Returns the same wire string as the annotation, for example UFFICIO gives "Ufficio". The
     * constructor always receives a literal, so value is never null here.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }
  }

  @SerializedName("tipo")
  private TipoEnum tipo = null;

  /**
   * Unlike the other fields, this list starts empty rather than null, so addIdentificativiItem
   * works on a fresh instance.
   */
  @SerializedName("identificativi")
  private List<RiIdentificativoTipoAoo> identificativi = new ArrayList<RiIdentificativoTipoAoo>();

  public RiAooInfo identificativo(UUID identificativo) {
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

  public RiAooInfo nome(String nome) {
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

  public RiAooInfo descrizione(String descrizione) {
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

  public RiAooInfo attiva(Boolean attiva) {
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

  public RiAooInfo attivaDa(DateTime attivaDa) {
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

  public RiAooInfo attivaA(DateTime attivaA) {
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

  public RiAooInfo tipo(TipoEnum tipo) {
    this.tipo = tipo;
    return this;
  }

   /**
   * Tipo dell&#39;AOO
   * @return tipo
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public TipoEnum getTipo() {
    return tipo;
  }

  public void setTipo(TipoEnum tipo) {
    this.tipo = tipo;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes to that list show up here and in
   * equals and hashCode.
   */
  public RiAooInfo identificativi(List<RiIdentificativoTipoAoo> identificativi) {
    this.identificativi = identificativi;
    return this;
  }

  /**
   * Appends to whichever list is current, including one handed in by identificativi or
   * setIdentificativi. After either of them is given null, this add throws NullPointerException.
   */
  public RiAooInfo addIdentificativiItem(RiIdentificativoTipoAoo identificativiItem) {
    this.identificativi.add(identificativiItem);
    return this;
  }

   /**
   * Lista degli identificativi dell&#39;AOO
   * @return identificativi
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public List<RiIdentificativoTipoAoo> getIdentificativi() {
    // Returns the live list, so a caller that adds or removes items changes this object directly.
    return identificativi;
  }

  public void setIdentificativi(List<RiIdentificativoTipoAoo> identificativi) {
    this.identificativi = identificativi;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof means an instance of a subclass never equals a plain
    // RiAooInfo, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RiAooInfo riAooInfo = (RiAooInfo) o;
    // Objects.equals treats two nulls as equal, so two fresh instances compare equal. The lists
    // are compared element by element, in order.
    return Objects.equals(this.identificativo, riAooInfo.identificativo) &&
        Objects.equals(this.nome, riAooInfo.nome) &&
        Objects.equals(this.descrizione, riAooInfo.descrizione) &&
        Objects.equals(this.attiva, riAooInfo.attiva) &&
        Objects.equals(this.attivaDa, riAooInfo.attivaDa) &&
        Objects.equals(this.attivaA, riAooInfo.attivaA) &&
        Objects.equals(this.tipo, riAooInfo.tipo) &&
        Objects.equals(this.identificativi, riAooInfo.identificativi);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects share a hash. Changing
    // any field, or the list's contents, changes the hash, so an instance mutated while used as a
    // HashMap key or HashSet member can no longer be found.
    return Objects.hash(identificativo, nome, descrizione, attiva, attivaDa, attivaA, tipo, identificativi);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RiAooInfo {\n");
    
    sb.append("    identificativo: ").append(toIndentedString(identificativo)).append("\n");
    sb.append("    nome: ").append(toIndentedString(nome)).append("\n");
    sb.append("    descrizione: ").append(toIndentedString(descrizione)).append("\n");
    sb.append("    attiva: ").append(toIndentedString(attiva)).append("\n");
    sb.append("    attivaDa: ").append(toIndentedString(attivaDa)).append("\n");
    sb.append("    attivaA: ").append(toIndentedString(attivaA)).append("\n");
    sb.append("    tipo: ").append(toIndentedString(tipo)).append("\n");
    sb.append("    identificativi: ").append(toIndentedString(identificativi)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // A null field prints as the word null instead of failing on a toString call.
      return "null";
    }
    // Pushes every line after the first four spaces to the right, so that a nested object prints
    // lined up under its field label. For example, "class X {\n    a: 1\n}" becomes "class X {\n
    // a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
