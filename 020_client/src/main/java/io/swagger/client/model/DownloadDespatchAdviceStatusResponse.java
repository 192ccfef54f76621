/*
 * Holds the reply that ApiClient's downloadDespatchAdviceStatus and retrieveFileById read their
 * JSON into. It has ten strings: a status, file names with file data for the rendering, the
 * envelope and a second document, a document file name, additional information and a date-time.
 * Each field has a getter, a setter and a chaining method that returns this. equals and hashCode
 * both use all ten fields, and toString prints them one per indented line in declaration order.
 */
package io.swagger.client.model;

import java.util.Objects;

/**
 * DownloadDespatchAdviceStatusResponse
 */
public class DownloadDespatchAdviceStatusResponse  {
  /**
   * Free text; the class checks it against no list of allowed values.
   */
  private String status = null;

  /**
   * Only the document's name is carried here, because there is no documentFileData field. The
   * rendering, the envelope and the second document each have both a name and data.
   */
  private String documentFileName = null;

  private String documentRenderingFileName = null;

  private String documentRenderingFileData = null;

  private String envelopeFileName = null;

  private String envelopeFileData = null;

  private String peppolDocumentFileName = null;

  /**
   * Data fields are plain Strings, stored as received with no decoding or size check.
   */
  private String peppolDocumentFileData = null;

  /**
   * Free-form text, stored as received and included in equals and toString like every other field.
   */
  private String additionalInfo = null;

  /**
   * Stored as text; no date parsing or format check is done.
   */
  private String dateTime = null;

  /**
   * Returns this so calls chain, e.g. new
   * DownloadDespatchAdviceStatusResponse().status("OK").additionalInfo("x") sets two fields in one
   * expression.
   */
  public DownloadDespatchAdviceStatusResponse status(String status) {
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  public String getStatus() {
    return status;
  }

  /**
   * Writes the same field as the chaining method but returns nothing. The chaining method returns
   * this.
   */
  public void setStatus(String status) {
    this.status = status;
  }

  public DownloadDespatchAdviceStatusResponse documentFileName(String documentFileName) {
    this.documentFileName = documentFileName;
    return this;
  }

   /**
   * Get documentFileName
   * @return documentFileName
  **/
  public String getDocumentFileName() {
    return documentFileName;
  }

  public void setDocumentFileName(String documentFileName) {
    this.documentFileName = documentFileName;
  }

  public DownloadDespatchAdviceStatusResponse documentRenderingFileName(String documentRenderingFileName) {
    this.documentRenderingFileName = documentRenderingFileName;
    return this;
  }

   /**
   * Get documentRenderingFileName
   * @return documentRenderingFileName
  **/
  public String getDocumentRenderingFileName() {
    return documentRenderingFileName;
  }

  public void setDocumentRenderingFileName(String documentRenderingFileName) {
    this.documentRenderingFileName = documentRenderingFileName;
  }

  public DownloadDespatchAdviceStatusResponse documentRenderingFileData(String documentRenderingFileData) {
    this.documentRenderingFileData = documentRenderingFileData;
    return this;
  }

   /**
   * Get documentRenderingFileData
   * @return documentRenderingFileData
  **/
  public String getDocumentRenderingFileData() {
    return documentRenderingFileData;
  }

  public void setDocumentRenderingFileData(String documentRenderingFileData) {
    this.documentRenderingFileData = documentRenderingFileData;
  }

  public DownloadDespatchAdviceStatusResponse envelopeFileName(String envelopeFileName) {
    this.envelopeFileName = envelopeFileName;
    return this;
  }

   /**
   * Get envelopeFileName
   * @return envelopeFileName
  **/
  public String getEnvelopeFileName() {
    return envelopeFileName;
  }

  public void setEnvelopeFileName(String envelopeFileName) {
    this.envelopeFileName = envelopeFileName;
  }

  public DownloadDespatchAdviceStatusResponse envelopeFileData(String envelopeFileData) {
    this.envelopeFileData = envelopeFileData;
    return this;
  }

   /**
   * Get envelopeFileData
   * @return envelopeFileData
  **/
  public String getEnvelopeFileData() {
    return envelopeFileData;
  }

  public void setEnvelopeFileData(String envelopeFileData) {
    this.envelopeFileData = envelopeFileData;
  }

  public DownloadDespatchAdviceStatusResponse peppolDocumentFileName(String peppolDocumentFileName) {
    this.peppolDocumentFileName = peppolDocumentFileName;
    return this;
  }

   /**
   * Get peppolDocumentFileName
   * @return peppolDocumentFileName
  **/
  public String getPeppolDocumentFileName() {
    return peppolDocumentFileName;
  }

  public void setPeppolDocumentFileName(String peppolDocumentFileName) {
    this.peppolDocumentFileName = peppolDocumentFileName;
  }

  public DownloadDespatchAdviceStatusResponse peppolDocumentFileData(String peppolDocumentFileData) {
    this.peppolDocumentFileData = peppolDocumentFileData;
    return this;
  }

   /**
   * Get peppolDocumentFileData
   * @return peppolDocumentFileData
  **/
  public String getPeppolDocumentFileData() {
    return peppolDocumentFileData;
  }

  public void setPeppolDocumentFileData(String peppolDocumentFileData) {
    this.peppolDocumentFileData = peppolDocumentFileData;
  }

  public DownloadDespatchAdviceStatusResponse additionalInfo(String additionalInfo) {
    this.additionalInfo = additionalInfo;
    return this;
  }

   /**
   * Get additionalInfo
   * @return additionalInfo
  **/
  public String getAdditionalInfo() {
    return additionalInfo;
  }

  public void setAdditionalInfo(String additionalInfo) {
    this.additionalInfo = additionalInfo;
  }

  public DownloadDespatchAdviceStatusResponse dateTime(String dateTime) {
    this.dateTime = dateTime;
    return this;
  }

   /**
   * Get dateTime
   * @return dateTime
  **/
  public String getDateTime() {
    return dateTime;
  }

  public void setDateTime(String dateTime) {
    this.dateTime = dateTime;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass is compared, not instanceof, so a subclass instance never equals a plain one even
    // with matching fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DownloadDespatchAdviceStatusResponse downloadDespatchAdviceStatusResponse = (DownloadDespatchAdviceStatusResponse) o;
    // All ten fields take part, so two replies that differ only in additionalInfo or dateTime are
    // not equal; a null field equals only another null.
    return Objects.equals(this.status, downloadDespatchAdviceStatusResponse.status) &&
        Objects.equals(this.documentFileName, downloadDespatchAdviceStatusResponse.documentFileName) &&
        Objects.equals(this.documentRenderingFileName, downloadDespatchAdviceStatusResponse.documentRenderingFileName) &&
        Objects.equals(this.documentRenderingFileData, downloadDespatchAdviceStatusResponse.documentRenderingFileData) &&
        Objects.equals(this.envelopeFileName, downloadDespatchAdviceStatusResponse.envelopeFileName) &&
        Objects.equals(this.envelopeFileData, downloadDespatchAdviceStatusResponse.envelopeFileData) &&
        Objects.equals(this.peppolDocumentFileName, downloadDespatchAdviceStatusResponse.peppolDocumentFileName) &&
        Objects.equals(this.peppolDocumentFileData, downloadDespatchAdviceStatusResponse.peppolDocumentFileData) &&
        Objects.equals(this.additionalInfo, downloadDespatchAdviceStatusResponse.additionalInfo) &&
        Objects.equals(this.dateTime, downloadDespatchAdviceStatusResponse.dateTime);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, keeping equal objects on equal hashes.
    return Objects.hash(status, documentFileName, documentRenderingFileName, documentRenderingFileData, envelopeFileName, envelopeFileData, peppolDocumentFileName, peppolDocumentFileData, additionalInfo, dateTime);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Field lines follow the declaration order, each prefixed with four spaces and ending with a
    // newline.
    sb.append("class DownloadDespatchAdviceStatusResponse {\n");
    
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    documentFileName: ").append(toIndentedString(documentFileName)).append("\n");
    sb.append("    documentRenderingFileName: ").append(toIndentedString(documentRenderingFileName)).append("\n");
    // The data fields are printed in full, so a large file body makes the string just as large.
    sb.append("    documentRenderingFileData: ").append(toIndentedString(documentRenderingFileData)).append("\n");
    sb.append("    envelopeFileName: ").append(toIndentedString(envelopeFileName)).append("\n");
    sb.append("    envelopeFileData: ").append(toIndentedString(envelopeFileData)).append("\n");
    sb.append("    peppolDocumentFileName: ").append(toIndentedString(peppolDocumentFileName)).append("\n");
    sb.append("    peppolDocumentFileData: ").append(toIndentedString(peppolDocumentFileData)).append("\n");
    sb.append("    additionalInfo: ").append(toIndentedString(additionalInfo)).append("\n");
    sb.append("    dateTime: ").append(toIndentedString(dateTime)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Each newline inside a value gets four spaces after it, so "a\nb" prints as a followed by a
    // line "    b", aligned with the field labels.
    return o.toString().replace("\n", "\n    ");
  }
}
