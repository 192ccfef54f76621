/*
 * One entry of a delete-sessions request, set through fluent setters that return this for
 * chaining. Gson writes it with the keys SessionId and Owner. A null field is left out, since Gson
 * omits nulls by default.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Asks to delete one session of its owner.
 */
public class DeleteSessionRequestData {
  public static final String SERIALIZED_NAME_SESSION_ID = "SessionId";
  @SerializedName(SERIALIZED_NAME_SESSION_ID)
  private String sessionId;

  public static final String SERIALIZED_NAME_OWNER = "Owner";
  @SerializedName(SERIALIZED_NAME_OWNER)
  private String owner;

  public DeleteSessionRequestData sessionId(String sessionId) {
    this.sessionId = sessionId;
    return this;
  }

  public DeleteSessionRequestData owner(String owner) {
    this.owner = owner;
    return this;
  }
}
