/*
 * Request body for uploading a despatch advice, built by chaining documentFileName and
 * documentFileData, each of which returns this. The plain setters do the same without chaining.
 */
package io.swagger.client.model;

/**
 * A despatch advice to upload: its file name and the file as base64 text.
 */
public class UploadDespatchAdviceRequest {
  private String documentFileName = null;

  /**
   * Holds Base64 text, not raw bytes; the client test encodes the XML first and expects retrieval
   * by the same file name to return this string unchanged.
   */
  private String documentFileData = null;

  public UploadDespatchAdviceRequest documentFileName(String documentFileName) {
    this.documentFileName = documentFileName;
    return this;
  }

  public String getDocumentFileName() {
    return documentFileName;
  }

  public void setDocumentFileName(String documentFileName) {
    this.documentFileName = documentFileName;
  }

  public UploadDespatchAdviceRequest documentFileData(String documentFileData) {
    this.documentFileData = documentFileData;
    return this;
  }

  public String getDocumentFileData() {
    return documentFileData;
  }

  public void setDocumentFileData(String documentFileData) {
    this.documentFileData = documentFileData;
  }
}
