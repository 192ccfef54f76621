/*
 * Describes one server through flat strings, two boxed session counts, a nested Host and a tag
 * list, all filled by Gson from the SERIALIZED_NAME keys. There are no setters, equals or
 * validation here. Values therefore arrive exactly as the JSON gives them, and any key that is
 * absent leaves its field null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A DCV server known to the broker.
 */
public class Server {
  public static final String SERIALIZED_NAME_ID = "Id";
  @SerializedName(SERIALIZED_NAME_ID)
  private String id;

  public static final String SERIALIZED_NAME_IP = "Ip";
  @SerializedName(SERIALIZED_NAME_IP)
  private String ip;

  public static final String SERIALIZED_NAME_HOSTNAME = "Hostname";
  @SerializedName(SERIALIZED_NAME_HOSTNAME)
  private String hostname;

  /**
   * Stored as free text, and nothing here limits "Availability" to a fixed set of values.
   */
  public static final String SERIALIZED_NAME_AVAILABILITY = "Availability";
  @SerializedName(SERIALIZED_NAME_AVAILABILITY)
  private String availability;

  public static final String SERIALIZED_NAME_UNAVAILABILITY_REASON = "UnavailabilityReason";
  @SerializedName(SERIALIZED_NAME_UNAVAILABILITY_REASON)
  private String unavailabilityReason;

  /**
   * Uses Integer rather than int so that a missing count reads as null instead of 0.
   */
  public static final String SERIALIZED_NAME_CONSOLE_SESSION_COUNT = "ConsoleSessionCount";
  @SerializedName(SERIALIZED_NAME_CONSOLE_SESSION_COUNT)
  private Integer consoleSessionCount;

  public static final String SERIALIZED_NAME_VIRTUAL_SESSION_COUNT = "VirtualSessionCount";
  @SerializedName(SERIALIZED_NAME_VIRTUAL_SESSION_COUNT)
  private Integer virtualSessionCount;

  public static final String SERIALIZED_NAME_HOST = "Host";
  @SerializedName(SERIALIZED_NAME_HOST)
  private Host host;

  /**
   * Each tag is a KeyValuePair, and the order of the JSON array is kept in the list.
   */
  public static final String SERIALIZED_NAME_TAGS = "Tags";
  @SerializedName(SERIALIZED_NAME_TAGS)
  private List<KeyValuePair> tags;

  public String getId() {
    return id;
  }

  public String getIp() {
    return ip;
  }

  public String getHostname() {
    return hostname;
  }

  public String getAvailability() {
    return availability;
  }

  public String getUnavailabilityReason() {
    return unavailabilityReason;
  }

  public Integer getConsoleSessionCount() {
    return consoleSessionCount;
  }

  public Integer getVirtualSessionCount() {
    return virtualSessionCount;
  }

  public Host getHost() {
    return host;
  }

  /**
   * Returns the stored list, or null when "Tags" was absent.
   */
  public List<KeyValuePair> getTags() {
    return tags;
  }
}
