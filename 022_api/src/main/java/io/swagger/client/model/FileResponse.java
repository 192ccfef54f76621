/*
 * Decoded file of a project, with its name and text under the JSON keys fileName and content; the
 * pull request test reads content through it after a merge.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A file of a project: its name and text.
 */
public class FileResponse {
  @JsonProperty("fileName")
  private String fileName = null;

  @JsonProperty("content")
  private String content = null;

  public FileResponse fileName(String fileName) {
    this.fileName = fileName;
    return this;
  }

  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public FileResponse content(String content) {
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
