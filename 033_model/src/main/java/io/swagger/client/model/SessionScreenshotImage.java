/*
 * Holds one image's format string, its data as text and a boxed primary flag, all read by Gson
 * from the keys in the constants.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * One screenshot image: its format and the base64 image data.
 */
public class SessionScreenshotImage {
  public static final String SERIALIZED_NAME_FORMAT = "Format";
  @SerializedName(SERIALIZED_NAME_FORMAT)
  private String format;

  public static final String SERIALIZED_NAME_DATA = "Data";
  @SerializedName(SERIALIZED_NAME_DATA)
  private String data;

  /**
   * A missing "Primary" leaves this null, and unboxing null in a boolean test throws
   * NullPointerException.
   */
  public static final String SERIALIZED_NAME_PRIMARY = "Primary";
  @SerializedName(SERIALIZED_NAME_PRIMARY)
  private Boolean primary;

  public String getFormat() {
    return format;
  }

  public String getData() {
    return data;
  }

  public Boolean getPrimary() {
    return primary;
  }
}
