/*
 * Decoded answer to a merge, with the pull request id, whether the merge happened and a message,
 * read from JSON keys of the same names.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Answer to a pull request merge.
 */
public class PullRequestMergeResponse {
  /**
   * The field is boxed Long, so it is null when the key is absent rather than zero.
   */
  @JsonProperty("id")
  private Long id = null;

  /**
   * The pull request test expects Boolean.TRUE after merging the request it just opened.
   */
  @JsonProperty("merged")
  private Boolean merged = null;

  @JsonProperty("message")
  private String message = null;

  public PullRequestMergeResponse id(Long id) {
    this.id = id;
    return this;
  }

  public Long getId() {
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public PullRequestMergeResponse merged(Boolean merged) {
    this.merged = merged;
    return this;
  }

  public Boolean getMerged() {
    return merged;
  }

  public void setMerged(Boolean merged) {
    this.merged = merged;
  }

  public PullRequestMergeResponse message(String message) {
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
