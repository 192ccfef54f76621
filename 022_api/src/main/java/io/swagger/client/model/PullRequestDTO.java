/*
 * Request body for opening a pull request, with a title, a source branch and a target branch under
 * JSON keys of the same names. The fluent methods return this, so the test builds the whole body
 * in one expression.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A pull request to create: from a source branch into a target branch.
 */
public class PullRequestDTO {
  @JsonProperty("title")
  private String title = null;

  /**
   * This must name a branch that already holds changes; the test writes a file with the same name,
   * feature, before opening the request.
   */
  @JsonProperty("sourceBranch")
  private String sourceBranch = null;

  /**
   * The branch that receives the changes on merge; the test uses master.
   */
  @JsonProperty("targetBranch")
  private String targetBranch = null;

  public PullRequestDTO title(String title) {
    this.title = title;
    return this;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public PullRequestDTO sourceBranch(String sourceBranch) {
    this.sourceBranch = sourceBranch;
    return this;
  }

  public String getSourceBranch() {
    return sourceBranch;
  }

  public void setSourceBranch(String sourceBranch) {
    this.sourceBranch = sourceBranch;
  }

  public PullRequestDTO targetBranch(String targetBranch) {
    this.targetBranch = targetBranch;
    return this;
  }

  public String getTargetBranch() {
    return targetBranch;
  }

  public void setTargetBranch(String targetBranch) {
    this.targetBranch = targetBranch;
  }
}
