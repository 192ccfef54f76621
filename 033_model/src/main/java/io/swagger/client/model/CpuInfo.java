/*
 * Processor data bound from JSON by Gson, with read-only getters.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * Processors of a host.
 */
public class CpuInfo {
  public static final String SERIALIZED_NAME_ARCHITECTURE = "Architecture";
  @SerializedName(SERIALIZED_NAME_ARCHITECTURE)
  private String architecture;

  public static final String SERIALIZED_NAME_NUMBER_OF_CPUS = "NumberOfCpus";
  @SerializedName(SERIALIZED_NAME_NUMBER_OF_CPUS)
  private Integer numberOfCpus;

  public String getArchitecture() {
    return architecture;
  }

  /**
   * An Integer rather than an int, so a missing NumberOfCpus stays null instead of reading as 0.
   */
  public Integer getNumberOfCpus() {
    return numberOfCpus;
  }
}
