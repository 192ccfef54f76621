/*
 * Request body for describing sessions; both fields are optional and fluent. With no ids set, Gson
 * writes no SessionIds key.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Parameters of a describe-sessions call; no session ids means all sessions.
 */
public class DescribeSessionsRequestData {
  public static final String SERIALIZED_NAME_SESSION_IDS = "SessionIds";
  @SerializedName(SERIALIZED_NAME_SESSION_IDS)
  private List<String> sessionIds;

  public static final String SERIALIZED_NAME_NEXT_TOKEN = "NextToken";
  @SerializedName(SERIALIZED_NAME_NEXT_TOKEN)
  private String nextToken;

  /**
   * Stores the caller's list itself; changing that list before the call changes what is sent.
   */
  public DescribeSessionsRequestData sessionIds(List<String> sessionIds) {
    this.sessionIds = sessionIds;
    return this;
  }

  public DescribeSessionsRequestData nextToken(String nextToken) {
    this.nextToken = nextToken;
    return this;
  }
}
