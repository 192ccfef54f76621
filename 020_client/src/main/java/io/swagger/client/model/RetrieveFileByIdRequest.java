package io.swagger.client.model;

/**
 * Asks the backup for a stored file; its id is the file name it was uploaded under.
 */
public class RetrieveFileByIdRequest {
  private String fileId = null;

  public RetrieveFileByIdRequest fileId(String fileId) {
    this.fileId = fileId;
    return this;
  }

  public String getFileId() {
    return fileId;
  }

  public void setFileId(String fileId) {
    this.fileId = fileId;
  }
}
