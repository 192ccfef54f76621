/*
 * Decoded answer to deleting a project, read from the JSON keys repoName and deleted; unknown keys
 * are ignored when it is decoded through ApiClient.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Answer to a project deletion.
 */
public class DeleteProjectResponse {
  @JsonProperty("repoName")
  private String repoName = null;

  /**
   * The field is boxed, so it stays null when the answer omits the key; the project test expects
   * Boolean.TRUE here.
   */
  @JsonProperty("deleted")
  private Boolean deleted = null;

  public DeleteProjectResponse repoName(String repoName) {
    this.repoName = repoName;
    return this;
  }

  public String getRepoName() {
    return repoName;
  }

  public void setRepoName(String repoName) {
    this.repoName = repoName;
  }

  public DeleteProjectResponse deleted(Boolean deleted) {
    this.deleted = deleted;
    return this;
  }

  public Boolean getDeleted() {
    return deleted;
  }

  public void setDeleted(Boolean deleted) {
    this.deleted = deleted;
  }
}
