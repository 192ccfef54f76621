/*
 * Groups the details of one machine as nested model objects and two lists, which Gson fills
 * through reflection from the keys in the SERIALIZED_NAME constants. Every getter returns the
 * stored reference directly, and any key missing from the JSON leaves its field null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The machine a server runs on.
 */
public class Host {
  public static final String SERIALIZED_NAME_OS = "Os";
  @SerializedName(SERIALIZED_NAME_OS)
  private Os os;

  public static final String SERIALIZED_NAME_MEMORY = "Memory";
  @SerializedName(SERIALIZED_NAME_MEMORY)
  private Memory memory;

  public static final String SERIALIZED_NAME_SWAP = "Swap";
  @SerializedName(SERIALIZED_NAME_SWAP)
  private Swap swap;

  public static final String SERIALIZED_NAME_AWS = "Aws";
  @SerializedName(SERIALIZED_NAME_AWS)
  private Aws aws;

  public static final String SERIALIZED_NAME_CPU_INFO = "CpuInfo";
  @SerializedName(SERIALIZED_NAME_CPU_INFO)
  private CpuInfo cpuInfo;

  public static final String SERIALIZED_NAME_CPU_LOAD_AVERAGE = "CpuLoadAverage";
  @SerializedName(SERIALIZED_NAME_CPU_LOAD_AVERAGE)
  private CpuLoadAverage cpuLoadAverage;

  /**
   * This is null when "Gpus" is absent, while an empty JSON array gives an empty list, so callers
   * must handle both cases.
   */
  public static final String SERIALIZED_NAME_GPUS = "Gpus";
  @SerializedName(SERIALIZED_NAME_GPUS)
  private List<Gpu> gpus;

  public static final String SERIALIZED_NAME_LOGGED_IN_USERS = "LoggedInUsers";
  @SerializedName(SERIALIZED_NAME_LOGGED_IN_USERS)
  private List<LoggedInUser> loggedInUsers;

  public Os getOs() {
    return os;
  }

  public Memory getMemory() {
    return memory;
  }

  public Swap getSwap() {
    return swap;
  }

  public Aws getAws() {
    return aws;
  }

  public CpuInfo getCpuInfo() {
    return cpuInfo;
  }

  public CpuLoadAverage getCpuLoadAverage() {
    return cpuLoadAverage;
  }

  public List<Gpu> getGpus() {
    return gpus;
  }

  /**
   * Returns the held list itself, so any change a caller makes to it is seen by this Host.
   */
  public List<LoggedInUser> getLoggedInUsers() {
    return loggedInUsers;
  }
}
