/*
 * Decoded pull request as the server reports it after creation: its id, title, the source and
 * target branches, and a status. The fields map to JSON keys of the same names, and any unknown
 * keys are ignored when it is decoded through ApiClient.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A created pull request.
 */
public class PullRequestResponse {
  /**
   * The id is assigned by the server; the pull request test passes it straight to the merge call,
   * so a missing key would send null there.
   */
  @JsonProperty("id")
  private Long id = null;

  @JsonProperty("title")
  private String title = null;

  @JsonProperty("sourceBranch")
  private String sourceBranch = null;

  @JsonProperty("targetBranch")
  private String targetBranch = null;

  /**
   * The status is a plain string rather than an enum; the test expects OPEN right after creation.
   */
  @JsonProperty("status")
  private String status = null;

  public PullRequestResponse id(Long id) {
    this.id = id;
    return this;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public PullRequestResponse title(String title) {
    this.title = title;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public PullRequestResponse sourceBranch(String sourceBranch) {
    this.sourceBranch = sourceBranch;
    return this;
  }

  public String getSourceBranch() {
    return sourceBranch;
  }

  public void setSourceBranch(String sourceBranch) {
    this.sourceBranch = sourceBranch;
  }

  public PullRequestResponse targetBranch(String targetBranch) {
    this.targetBranch = targetBranch;
    return this;
  }

  public String getTargetBranch() {
    return targetBranch;
  }

  public void setTargetBranch(String targetBranch) {
    this.targetBranch = targetBranch;
  }

  public PullRequestResponse status(String status) {
    this.status = status;
    return this;
  }

  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }
}
