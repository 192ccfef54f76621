/*
 * Holds one upload request as a mutable bean for Gson: a File, a list of FatturaElettronica items
 * and a string, each written under the JSON key named in its @SerializedName. Each field has a
 * void setter and a same-named fluent method that returns this, so calls chain. equals, hashCode
 * and toString all read the same three fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CaricaFatturaRequest {
  /**
   * Starts as null and nothing here checks it, even though the getter's ApiModelProperty marks it
   * required; a request built without fatturaFile or setFatturaFile carries null.
   */
  @SerializedName("fatturaFile")
  private File fatturaFile = null;

  /**
   * Starts as an empty ArrayList so addContainerItem works on a new object; container and
   * setContainer store the caller's list reference itself, not a copy.
   */
  @SerializedName("container")
  private List<FatturaElettronica> container = new ArrayList<FatturaElettronica>();

  @SerializedName("idEsterno")
  private String idEsterno = null;

  public CaricaFatturaRequest fatturaFile(File fatturaFile) {
    this.fatturaFile = fatturaFile;
    return this;
  }

   /**
   * Get fatturaFile
   * @return fatturaFile
  **/
  @ApiModelProperty(example = "null", required = true, value = "")
  public File getFatturaFile() {
    return fatturaFile;
  }

  public void setFatturaFile(File fatturaFile) {
    this.fatturaFile = fatturaFile;
  }

  public CaricaFatturaRequest container(List<FatturaElettronica> container) {
    this.container = container;
    return this;
  }

  /**
   * Appends to whatever list is held now, so after container(null) this throws
   * NullPointerException, and after an unmodifiable list is passed in it throws
   * UnsupportedOperationException.
   */
  public CaricaFatturaRequest addContainerItem(FatturaElettronica containerItem) {
    this.container.add(containerItem);
    return this;
  }

   /**
   * Get container
   * @return container
  **/
  @ApiModelProperty(example = "null", value = "")
  public List<FatturaElettronica> getContainer() {
    // Returns the live list, so the caller's changes to it alter this request and its equals and
    // hashCode results.
    return container;
  }

  public void setContainer(List<FatturaElettronica> container) {
    this.container = container;
  }

  public CaricaFatturaRequest idEsterno(String idEsterno) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CaricaFatturaRequest caricaFatturaRequest = (CaricaFatturaRequest) o;
    return Objects.equals(this.fatturaFile, caricaFatturaRequest.fatturaFile) &&
        Objects.equals(this.container, caricaFatturaRequest.container) &&
        Objects.equals(this.idEsterno, caricaFatturaRequest.idEsterno);
  }

  @Override
  public int hashCode() {
    return Objects.hash(fatturaFile, container, idEsterno);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CaricaFatturaRequest {\n");
    
    sb.append("    fatturaFile: ").append(toIndentedString(fatturaFile)).append("\n");
    sb.append("    container: ").append(toIndentedString(container)).append("\n");
    sb.append("    idEsterno: ").append(toIndentedString(idEsterno)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
