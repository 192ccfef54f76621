/*
 * Request body with a file name and its replacement text under the JSON keys fileName and content;
 * it has the same shape as CreateFilePayload but is a separate type for update calls.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * New text for an existing file.
 */
public class UpdateFilePayload {
  @JsonProperty("fileName")
  private String fileName = null;

  @JsonProperty("content")
  private String content = null;

  public UpdateFilePayload fileName(String fileName) {
    this.fileName = fileName;
    return this;
  }

  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public UpdateFilePayload content(String content) {
    this.content = content;
    return this;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }
}
