/*
 * Holds a total amount and a used amount as boxed Long values, read from "TotalBytes" and
 * "UsedBytes".
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Memory of a host, in bytes.
 */
public class Memory {
  public static final String SERIALIZED_NAME_TOTAL_BYTES = "TotalBytes";
  @SerializedName(SERIALIZED_NAME_TOTAL_BYTES)
  private Long totalBytes;

  public static final String SERIALIZED_NAME_USED_BYTES = "UsedBytes";
  @SerializedName(SERIALIZED_NAME_USED_BYTES)
  private Long usedBytes;

  /**
   * Returns null when the key was absent, so unboxing the result without a check throws
   * NullPointerException.
   */
  public Long getTotalBytes() {
    return totalBytes;
  }

  public Long getUsedBytes() {
    return usedBytes;
  }
}
