/*
 * Holds the one-minute load figure read from JSON, null when the key is absent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Load averages of a host.
 */
public class CpuLoadAverage {
  public static final String SERIALIZED_NAME_ONE_MINUTE = "OneMinute";
  @SerializedName(SERIALIZED_NAME_ONE_MINUTE)
  private Float oneMinute;

  public Float getOneMinute() {
    return oneMinute;
  }
}
