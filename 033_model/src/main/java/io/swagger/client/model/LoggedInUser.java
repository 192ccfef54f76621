package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/**
 * A user logged in on a host.
 */
public class LoggedInUser {
  public static final String SERIALIZED_NAME_USERNAME = "Username";
  @SerializedName(SERIALIZED_NAME_USERNAME)
  private String username;

  public String getUsername() {
    return username;
  }
}
