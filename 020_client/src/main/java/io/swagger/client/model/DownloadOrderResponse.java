/*
 * Holds seven string values for a downloaded order: a document, its rendering and an envelope,
 * each as a name and data pair, plus a date-time string. Each value can be written through a
 * chainable method that returns this object or through a void setter, and read back through a
 * getter, with no checks or conversion on the way. equals, hashCode and toString each walk the
 * same seven fields, so a field added to the class must be added to all three to keep equal
 * objects hashing alike and printing in full. toString hands each value to toIndentedString, which
 * turns null into the text null and indents nested lines.
 */
package io.swagger.client.model;

import java.util.Objects;

public class DownloadOrderResponse {
  /**
   * Every field starts as null and no method rejects null, so any getter can return null until a
   * value is set; dateTime is stored as plain text and never parsed.
   */
  private String documentFileName = null;
  private String documentFileData = null;
  private String documentRenderingFileName = null;
  private String documentRenderingFileData = null;
  private String envelopeFileName = null;
  private String envelopeFileData = null;
  private String dateTime = null;

  /**
   * Assigns the value and returns this same instance, so calls chain, e.g. new
   * DownloadOrderResponse().documentFileName("a").dateTime("b"); setDocumentFileName does the same
   * assignment without returning anything.
   */
  public DownloadOrderResponse documentFileName(String documentFileName) {
    this.documentFileName = documentFileName;
    return this;
  }

  public String getDocumentFileName() {
    return documentFileName;
  }

  public void setDocumentFileName(String documentFileName) {
    this.documentFileName = documentFileName;
  }

  public DownloadOrderResponse documentFileData(String documentFileData) {
    this.documentFileData = documentFileData;
    return this;
  }

  public String getDocumentFileData() {
    return documentFileData;
  }

  public void setDocumentFileData(String documentFileData) {
    this.documentFileData = documentFileData;
  }

  public DownloadOrderResponse documentRenderingFileName(String documentRenderingFileName) {
    this.documentRenderingFileName = documentRenderingFileName;
    return this;
  }

  public String getDocumentRenderingFileName() {
    return documentRenderingFileName;
  }

  public void setDocumentRenderingFileName(String documentRenderingFileName) {
    this.documentRenderingFileName = documentRenderingFileName;
  }

  public DownloadOrderResponse documentRenderingFileData(String documentRenderingFileData) {
    this.documentRenderingFileData = documentRenderingFileData;
    return this;
  }

  public String getDocumentRenderingFileData() {
    return documentRenderingFileData;
  }

  public void setDocumentRenderingFileData(String documentRenderingFileData) {
    this.documentRenderingFileData = documentRenderingFileData;
  }

  public DownloadOrderResponse envelopeFileName(String envelopeFileName) {
    this.envelopeFileName = envelopeFileName;
    return this;
  }

  public String getEnvelopeFileName() {
    return envelopeFileName;
  }

  public void setEnvelopeFileName(String envelopeFileName) {
    this.envelopeFileName = envelopeFileName;
  }

  public DownloadOrderResponse envelopeFileData(String envelopeFileData) {
    this.envelopeFileData = envelopeFileData;
    return this;
  }

  public String getEnvelopeFileData() {
    return envelopeFileData;
  }

  public void setEnvelopeFileData(String envelopeFileData) {
    this.envelopeFileData = envelopeFileData;
  }

  public DownloadOrderResponse dateTime(String dateTime) {
    this.dateTime = dateTime;
    return this;
  }

  public String getDateTime() {
    return dateTime;
  }

  public void setDateTime(String dateTime) {
    this.dateTime = dateTime;
  }


  /**
   * Equal only when the other object has exactly the same runtime class and all seven fields match
   * under Objects.equals, where two nulls count as equal; the getClass check means a subclass
   * instance never equals a plain one.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DownloadOrderResponse downloadOrderResponse = (DownloadOrderResponse) o;
    return Objects.equals(this.documentFileName, downloadOrderResponse.documentFileName) &&
        Objects.equals(this.documentFileData, downloadOrderResponse.documentFileData) &&
        Objects.equals(this.documentRenderingFileName, downloadOrderResponse.documentRenderingFileName) &&
        Objects.equals(this.documentRenderingFileData, downloadOrderResponse.documentRenderingFileData) &&
        Objects.equals(this.envelopeFileName, downloadOrderResponse.envelopeFileName) &&
        Objects.equals(this.envelopeFileData, downloadOrderResponse.envelopeFileData) &&
        Objects.equals(this.dateTime, downloadOrderResponse.dateTime);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so objects equal by equals always yield
    // equal hash codes.
    return Objects.hash(documentFileName, documentFileData, documentRenderingFileName, documentRenderingFileData, envelopeFileName, envelopeFileData, dateTime);
  }


  @Override
  public String toString()  {
    // Produces a header line, one "name: value" line per field indented four spaces in declaration
    // order, and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class DownloadOrderResponse {\n");
    
    sb.append("    documentFileName: ").append(toIndentedString(documentFileName)).append("\n");
    sb.append("    documentFileData: ").append(toIndentedString(documentFileData)).append("\n");
    sb.append("    documentRenderingFileName: ").append(toIndentedString(documentRenderingFileName)).append("\n");
    sb.append("    documentRenderingFileData: ").append(toIndentedString(documentRenderingFileData)).append("\n");
    sb.append("    envelopeFileName: ").append(toIndentedString(envelopeFileName)).append("\n");
    sb.append("    envelopeFileData: ").append(toIndentedString(envelopeFileData)).append("\n");
    sb.append("    dateTime: ").append(toIndentedString(dateTime)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null prints as the word null instead of failing; otherwise each newline gets four spaces
    // after it, so "a\nb" becomes "a\n    b".
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
