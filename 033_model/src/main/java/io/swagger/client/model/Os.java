/*
 * Holds the single "Family" string of an operating system, which is null when the JSON leaves it
 * out.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Operating system of a host.
 */
public class Os {
  public static final String SERIALIZED_NAME_FAMILY = "Family";
  @SerializedName(SERIALIZED_NAME_FAMILY)
  private String family;

  public String getFamily() {
    return family;
  }
}
