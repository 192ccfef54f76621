/*
 * Holds one graphics card entry that Gson reads from the JSON keys "Vendor" and "ModelName". There
 * are no setters, so both fields stay null unless deserialization fills them.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A graphics card of a host.
 */
public class Gpu {
  public static final String SERIALIZED_NAME_VENDOR = "Vendor";
  @SerializedName(SERIALIZED_NAME_VENDOR)
  private String vendor;

  public static final String SERIALIZED_NAME_MODEL_NAME = "ModelName";
  @SerializedName(SERIALIZED_NAME_MODEL_NAME)
  private String modelName;

  public String getVendor() {
    return vendor;
  }

  public String getModelName() {
    return modelName;
  }
}
