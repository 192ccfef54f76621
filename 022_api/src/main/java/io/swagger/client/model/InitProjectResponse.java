/*
 * Decoded answer to initializing a project. It holds the repository name, its default branch and a
 * message, taken from the JSON keys of the same names, and any other keys are ignored when it is
 * decoded through ApiClient.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Answer to a project initialization.
 */
public class InitProjectResponse {
  @JsonProperty("repoName")
  private String repoName = null;

  /**
   * The name of the branch the new repository starts on; the project test checks for a master
   * branch through the fetched project map, not through this field.
   */
  @JsonProperty("defaultBranch")
  private String defaultBranch = null;

  @JsonProperty("message")
  private String message = null;

  public InitProjectResponse repoName(String repoName) {
    this.repoName = repoName;
    return this;
  }

  public String getRepoName() {
    return repoName;
  }

  public void setRepoName(String repoName) {
    this.repoName = repoName;
  }

  public InitProjectResponse defaultBranch(String defaultBranch) {
    this.defaultBranch = defaultBranch;
    return this;
  }

  public String getDefaultBranch() {
    return defaultBranch;
  }

  public void setDefaultBranch(String defaultBranch) {
    this.defaultBranch = defaultBranch;
  }

  public InitProjectResponse message(String message) {
    this.message = message;
    return this;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }
}
