package io.swagger.client.model;

/**
 * Asks the status of the despatch advice uploaded under this file name.
 */
public class DownloadDespatchAdviceStatusRequest {
  private String documentFileName = null;

  public DownloadDespatchAdviceStatusRequest documentFileName(String documentFileName) {
    this.documentFileName = documentFileName;
    return this;
  }

  public String getDocumentFileName() {
    return documentFileName;
  }

  public void setDocumentFileName(String documentFileName) {
    this.documentFileName = documentFileName;
  }
}
