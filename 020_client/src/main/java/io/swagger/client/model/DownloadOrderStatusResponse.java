/*
 * Holds twelve string values returned for a download order's status: a status text, name and data
 * pairs for the document rendering, a notification, an envelope and a peppol document, a lone
 * document file name, extra information and a date-time string. Unlike DownloadOrderResponse it
 * keeps no document file data, only its name. Every value is written through a chainable method or
 * a void setter and read through a getter, all without checks or conversion. equals, hashCode and
 * toString cover the same twelve fields in the same order, and toString passes each value through
 * toIndentedString for null handling and nested indentation.
 */
package io.swagger.client.model;

import java.util.Objects;

public class DownloadOrderStatusResponse {
  /**
   * status is free text; nothing here restricts it to a fixed set of values, and like every other
   * field it starts as null, so callers must expect null from each getter until a value is set.
   */
  private String status = null;
  private String documentFileName = null;
  private String documentRenderingFileName = null;
  private String documentRenderingFileData = null;
  private String notificationFileName = null;
  private String notificationFileData = null;
  private String envelopeFileName = null;
  private String envelopeFileData = null;
  private String peppolDocumentFileName = null;
  private String peppolDocumentFileData = null;
  private String additionalInfo = null;
  private String dateTime = null;

  /**
   * Sets status and returns this same instance so calls chain, e.g. new
   * DownloadOrderStatusResponse().status("s").additionalInfo("x"); every other field has the same
   * pair of a chaining method and a void setter.
   */
  public DownloadOrderStatusResponse status(String status) {
    this.status = status;
    return this;
  }

  public String getStatus() {
    return status;
  }

  /**
   * Same assignment as status(String) but returns nothing, for code that sets properties one at a
   * time through setters.
   */
  public void setStatus(String status) {
    this.status = status;
  }

  public DownloadOrderStatusResponse documentFileName(String documentFileName) {
    this.documentFileName = documentFileName;
    return this;
  }

  public String getDocumentFileName() {
    return documentFileName;
  }

  public void setDocumentFileName(String documentFileName) {
    this.documentFileName = documentFileName;
  }

  public DownloadOrderStatusResponse documentRenderingFileName(String documentRenderingFileName) {
    this.documentRenderingFileName = documentRenderingFileName;
    return this;
  }

  public String getDocumentRenderingFileName() {
    return documentRenderingFileName;
  }

  public void setDocumentRenderingFileName(String documentRenderingFileName) {
    this.documentRenderingFileName = documentRenderingFileName;
  }

  public DownloadOrderStatusResponse documentRenderingFileData(String documentRenderingFileData) {
    this.documentRenderingFileData = documentRenderingFileData;
    return this;
  }

  public String getDocumentRenderingFileData() {
    return documentRenderingFileData;
  }

  public void setDocumentRenderingFileData(String documentRenderingFileData) {
    this.documentRenderingFileData = documentRenderingFileData;
  }

  /**
   * Notification name and data are stored independently; setting one never clears or checks the
   * other, so a response may carry a name with null data or the reverse.
   */
  public DownloadOrderStatusResponse notificationFileName(String notificationFileName) {
    this.notificationFileName = notificationFileName;
    return this;
  }

  public String getNotificationFileName() {
    return notificationFileName;
  }

  public void setNotificationFileName(String notificationFileName) {
    this.notificationFileName = notificationFileName;
  }

  public DownloadOrderStatusResponse notificationFileData(String notificationFileData) {
    this.notificationFileData = notificationFileData;
    return this;
  }

  public String getNotificationFileData() {
    return notificationFileData;
  }

  public void setNotificationFileData(String notificationFileData) {
    this.notificationFileData = notificationFileData;
  }

  public DownloadOrderStatusResponse envelopeFileName(String envelopeFileName) {
    this.envelopeFileName = envelopeFileName;
    return this;
  }

  public String getEnvelopeFileName() {
    return envelopeFileName;
  }

  public void setEnvelopeFileName(String envelopeFileName) {
    this.envelopeFileName = envelopeFileName;
  }

  public DownloadOrderStatusResponse envelopeFileData(String envelopeFileData) {
    this.envelopeFileData = envelopeFileData;
    return this;
  }

  public String getEnvelopeFileData() {
    return envelopeFileData;
  }

  public void setEnvelopeFileData(String envelopeFileData) {
    this.envelopeFileData = envelopeFileData;
  }

  public DownloadOrderStatusResponse peppolDocumentFileName(String peppolDocumentFileName) {
    this.peppolDocumentFileName = peppolDocumentFileName;
    return this;
  }

  public String getPeppolDocumentFileName() {
    return peppolDocumentFileName;
  }

  public void setPeppolDocumentFileName(String peppolDocumentFileName) {
    this.peppolDocumentFileName = peppolDocumentFileName;
  }

  /**
   * Stores the value exactly as given; no decoding or length check happens here, so whatever
   * string the caller passes is what the getter returns.
   */
  public DownloadOrderStatusResponse peppolDocumentFileData(String peppolDocumentFileData) {
    this.peppolDocumentFileData = peppolDocumentFileData;
    return this;
  }

  public String getPeppolDocumentFileData() {
    return peppolDocumentFileData;
  }

  public void setPeppolDocumentFileData(String peppolDocumentFileData) {
    this.peppolDocumentFileData = peppolDocumentFileData;
  }

  public DownloadOrderStatusResponse additionalInfo(String additionalInfo) {
    this.additionalInfo = additionalInfo;
    return this;
  }

  public String getAdditionalInfo() {
    return additionalInfo;
  }

  public void setAdditionalInfo(String additionalInfo) {
    this.additionalInfo = additionalInfo;
  }

  /**
   * dateTime is kept as text and never parsed, so its format is whatever the caller supplies.
   */
  public DownloadOrderStatusResponse dateTime(String dateTime) {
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
   * Equal only when the other object has exactly the same runtime class and all twelve fields
   * match under Objects.equals, where two nulls count as equal; a subclass instance therefore
   * never equals a plain one.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DownloadOrderStatusResponse downloadOrderStatusResponse = (DownloadOrderStatusResponse) o;
    // Compares fields in declaration order and stops at the first mismatch, since &&
    // short-circuits.
    return Objects.equals(this.status, downloadOrderStatusResponse.status) &&
        Objects.equals(this.documentFileName, downloadOrderStatusResponse.documentFileName) &&
        Objects.equals(this.documentRenderingFileName, downloadOrderStatusResponse.documentRenderingFileName) &&
        Objects.equals(this.documentRenderingFileData, downloadOrderStatusResponse.documentRenderingFileData) &&
        Objects.equals(this.notificationFileName, downloadOrderStatusResponse.notificationFileName) &&
        Objects.equals(this.notificationFileData, downloadOrderStatusResponse.notificationFileData) &&
        Objects.equals(this.envelopeFileName, downloadOrderStatusResponse.envelopeFileName) &&
        Objects.equals(this.envelopeFileData, downloadOrderStatusResponse.envelopeFileData) &&
        Objects.equals(this.peppolDocumentFileName, downloadOrderStatusResponse.peppolDocumentFileName) &&
        Objects.equals(this.peppolDocumentFileData, downloadOrderStatusResponse.peppolDocumentFileData) &&
        Objects.equals(this.additionalInfo, downloadOrderStatusResponse.additionalInfo) &&
        Objects.equals(this.dateTime, downloadOrderStatusResponse.dateTime);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the twelve fields equals compares, so objects equal by equals always get
    // equal hash codes, as hash-based collections require.
    return Objects.hash(status, documentFileName, documentRenderingFileName, documentRenderingFileData, notificationFileName, notificationFileData, envelopeFileName, envelopeFileData, peppolDocumentFileName, peppolDocumentFileData, additionalInfo, dateTime);
  }


  @Override
  public String toString()  {
    // Builds a header line, one four-space-indented "name: value" line per field in declaration
    // order, and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class DownloadOrderStatusResponse {\n");
    
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    documentFileName: ").append(toIndentedString(documentFileName)).append("\n");
    sb.append("    documentRenderingFileName: ").append(toIndentedString(documentRenderingFileName)).append("\n");
    sb.append("    documentRenderingFileData: ").append(toIndentedString(documentRenderingFileData)).append("\n");
    sb.append("    notificationFileName: ").append(toIndentedString(notificationFileName)).append("\n");
    sb.append("    notificationFileData: ").append(toIndentedString(notificationFileData)).append("\n");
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
    // Returns the text null for a missing value, so unset fields still print a line rather than
    // throwing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, so a value "a\nb" prints as "a\n    b", keeping
    // continuation lines under the field; the first line gets no extra indent because the caller
    // already wrote the label.
    return o.toString().replace("\n", "\n    ");
  }
}
