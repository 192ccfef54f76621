/*
 * Holds the list of screenshot images read from "Images". The getter returns that same list, or
 * null when the key is missing.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The screenshot images of a session.
 */
public class SessionScreenshot {
  public static final String SERIALIZED_NAME_IMAGES = "Images";
  @SerializedName(SERIALIZED_NAME_IMAGES)
  private List<SessionScreenshotImage> images;

  public List<SessionScreenshotImage> getImages() {
    return images;
  }
}
