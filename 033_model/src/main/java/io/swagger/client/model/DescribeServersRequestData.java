/*
 * Request body for describing servers, set through fluent setters. Gson omits null fields by
 * default, so leaving serverIds unset sends {} with no ServerIds key.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Parameters of a describe-servers call; no server ids means all servers.
 */
public class DescribeServersRequestData {
  public static final String SERIALIZED_NAME_SERVER_IDS = "ServerIds";
  @SerializedName(SERIALIZED_NAME_SERVER_IDS)
  private List<String> serverIds;

  public static final String SERIALIZED_NAME_NEXT_TOKEN = "NextToken";
  @SerializedName(SERIALIZED_NAME_NEXT_TOKEN)
  private String nextToken;

  /**
   * The list is stored as given, not copied, and Gson serializes it when the request is sent.
   */
  public DescribeServersRequestData serverIds(List<String> serverIds) {
    this.serverIds = serverIds;
    return this;
  }

  public DescribeServersRequestData nextToken(String nextToken) {
    this.nextToken = nextToken;
    return this;
  }
}
