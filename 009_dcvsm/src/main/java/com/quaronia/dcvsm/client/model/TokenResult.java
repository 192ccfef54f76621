package com.quaronia.dcvsm.client.model;

/**
 * OAuth2 token endpoint answer; field names are the JSON names.
 */
public class TokenResult {

    public String access_token;
    public String token_type;
    /** Seconds the token is valid for. */
    public long expires_in;
}
