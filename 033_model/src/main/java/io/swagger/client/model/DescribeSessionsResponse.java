/*
 * Describe-sessions answer read reflectively by Gson, but each Session element goes through the
 * validating factory registered in JSON.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer to a describe-sessions call.
 */
public class DescribeSessionsResponse {
  public static final String SERIALIZED_NAME_SESSIONS = "Sessions";
  @SerializedName(SERIALIZED_NAME_SESSIONS)
  private List<Session> sessions;

  public static final String SERIALIZED_NAME_NEXT_TOKEN = "NextToken";
  @SerializedName(SERIALIZED_NAME_NEXT_TOKEN)
  private String nextToken;

  /**
   * Null if the Sessions key was missing from the answer.
   */
  public List<Session> getSessions() {
    return sessions;
  }

  public String getNextToken() {
    return nextToken;
  }
}
