/*
 * One entry of a screenshot request, naming a session by id; Gson writes it under the key
 * SessionId.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Asks for the screenshot of one session.
 */
public class GetSessionScreenshotRequestData {
  public static final String SERIALIZED_NAME_SESSION_ID = "SessionId";
  @SerializedName(SERIALIZED_NAME_SESSION_ID)
  private String sessionId;

  public GetSessionScreenshotRequestData sessionId(String sessionId) {
    this.sessionId = sessionId;
    return this;
  }
}
