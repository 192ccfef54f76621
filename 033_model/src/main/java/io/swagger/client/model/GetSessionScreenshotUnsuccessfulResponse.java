package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A screenshot request that failed, with the reason.
 */
public class GetSessionScreenshotUnsuccessfulResponse {
  public static final String SERIALIZED_NAME_FAILURE_REASON = "FailureReason";
  @SerializedName(SERIALIZED_NAME_FAILURE_REASON)
  private String failureReason;

  public String getFailureReason() {
    return failureReason;
  }
}
