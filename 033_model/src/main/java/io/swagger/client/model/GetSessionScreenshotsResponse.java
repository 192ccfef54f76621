/*
 * Screenshot answer split into two lists, read by Gson's reflective adapter with no factory
 * registered in JSON, so unknown keys are ignored.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer to a get-session-screenshots call.
 */
public class GetSessionScreenshotsResponse {
  public static final String SERIALIZED_NAME_SUCCESSFUL_LIST = "SuccessfulList";
  @SerializedName(SERIALIZED_NAME_SUCCESSFUL_LIST)
  private List<GetSessionScreenshotSuccessfulResponse> successfulList;

  public static final String SERIALIZED_NAME_UNSUCCESSFUL_LIST = "UnsuccessfulList";
  @SerializedName(SERIALIZED_NAME_UNSUCCESSFUL_LIST)
  private List<GetSessionScreenshotUnsuccessfulResponse> unsuccessfulList;

  /**
   * Either list is null, not empty, when its key is missing from the answer, so callers must check
   * for null before iterating.
   */
  public List<GetSessionScreenshotSuccessfulResponse> getSuccessfulList() {
    return successfulList;
  }

  public List<GetSessionScreenshotUnsuccessfulResponse> getUnsuccessfulList() {
    return unsuccessfulList;
  }
}
