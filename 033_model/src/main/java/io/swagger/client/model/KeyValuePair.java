/*
 * Holds one tag as a key string and a value string, read by Gson from "Key" and "Value". Either
 * one stays null when its key is missing.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A server tag.
 */
public class KeyValuePair {
  public static final String SERIALIZED_NAME_KEY = "Key";
  @SerializedName(SERIALIZED_NAME_KEY)
  private String key;

  public static final String SERIALIZED_NAME_VALUE = "Value";
  @SerializedName(SERIALIZED_NAME_VALUE)
  private String value;

  public String getKey() {
    return key;
  }

  public String getValue() {
    return value;
  }
}
