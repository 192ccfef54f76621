/*
 * Holds username and password for the token call; each fluent method returns this, so calls chain:
 * new TokenRequest().username("erp").password("secret").
 */
package io.swagger.client.model;

/**
 * Body of the token call: the user's credentials.
 */
public class TokenRequest {
  private String username = null;

  private String password = null;

  public TokenRequest username(String username) {
    this.username = username;
    return this;
  }

  public String getUsername() {
    return username;
  }

  public void setUsername(String username) {
    this.username = username;
  }

  public TokenRequest password(String password) {
    this.password = password;
    return this;
  }

  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }
}
