/*
 * File body with its name, text and branch, mapped to the JSON keys fileName, content and branch.
 * Each fluent method sets one field and returns this for chaining, and every field stays null
 * until it is set or decoded.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A file as written: name, text and the branch it is on.
 */
public class FileDTO {
  @JsonProperty("fileName")
  private String fileName = null;

  @JsonProperty("content")
  private String content = null;

  /**
   * This is the one field that FileResponse and the two file payloads lack; the default
   * ObjectMapper in ApiClient writes it as JSON null when unset.
   */
  @JsonProperty("branch")
  private String branch = null;

  public FileDTO fileName(String fileName) {
    this.fileName = fileName;
    return this;
  }

  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }

  public FileDTO content(String content) {
    this.content = content;
    return this;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public FileDTO branch(String branch) {
    this.branch = branch;
    return this;
  }

  public String getBranch() {
    return branch;
  }

  public void setBranch(String branch) {
    this.branch = branch;
  }
}
