/*
 * Describe-servers answer bound by Gson's reflective adapter; no factory is registered for it, so
 * unknown keys are ignored.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer to a describe-servers call.
 */
public class DescribeServersResponse {
  public static final String SERIALIZED_NAME_SERVERS = "Servers";
  @SerializedName(SERIALIZED_NAME_SERVERS)
  private List<Server> servers;

  public static final String SERIALIZED_NAME_NEXT_TOKEN = "NextToken";
  @SerializedName(SERIALIZED_NAME_NEXT_TOKEN)
  private String nextToken;

  /**
   * Null when the Servers key is absent, not an empty list.
   */
  public List<Server> getServers() {
    return servers;
  }

  public String getNextToken() {
    return nextToken;
  }
}
