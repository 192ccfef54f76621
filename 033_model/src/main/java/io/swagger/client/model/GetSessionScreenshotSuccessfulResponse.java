/*
 * One successful screenshot entry, bound reflectively by Gson, with a read-only getter that
 * returns null when the key is absent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A screenshot that could be taken.
 */
public class GetSessionScreenshotSuccessfulResponse {
  public static final String SERIALIZED_NAME_SESSION_SCREENSHOT = "SessionScreenshot";
  @SerializedName(SERIALIZED_NAME_SESSION_SCREENSHOT)
  private SessionScreenshot sessionScreenshot;

  public SessionScreenshot getSessionScreenshot() {
    return sessionScreenshot;
  }
}
