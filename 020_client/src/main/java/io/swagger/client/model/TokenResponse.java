package io.swagger.client.model;

/**
 * Answer of the token call: the token sent back in the XC-Auth or X-Authorization header.
 */
public class TokenResponse {
  private String accessToken = null;

  public TokenResponse accessToken(String accessToken) {
    this.accessToken = accessToken;
    return this;
  }

  public String getAccessToken() {
    return accessToken;
  }

  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }
}
