/*
 * Request body that names a file and gives its text. Jackson writes the fields under the keys
 * fileName and content, and the fluent methods return this so that a payload can be built in one
 * chain, as the pull request test does.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A file to create: its name and text.
 */
public class CreateFilePayload {
  @JsonProperty("fileName")
  private String fileName = null;

  @JsonProperty("content")
  private String content = null;

  public CreateFilePayload fileName(String fileName) {
    this.fileName = fileName;
    return this;
  }

  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public CreateFilePayload content(String content) {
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
