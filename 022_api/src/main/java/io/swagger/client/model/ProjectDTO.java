/*
 * Request body for initializing a project, written under the JSON keys repoName and description;
 * the fluent methods return this so that the body can be built inline.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A project to initialize.
 */
public class ProjectDTO {
  @JsonProperty("repoName")
  private String repoName = null;

  /**
   * This field is optional: the pull request test leaves it unset, so the default ObjectMapper
   * sends it as JSON null.
   */
  @JsonProperty("description")
  private String description = null;

  public ProjectDTO repoName(String repoName) {
    this.repoName = repoName;
    return this;
  }

  public String getRepoName() {
    return repoName;
  }

  public void setRepoName(String repoName) {
    this.repoName = repoName;
  }

  public ProjectDTO description(String description) {
    this.description = description;
    return this;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }
}
