package com.quaronia.dcvsm.client;

import io.swagger.client.ApiException;

/**
 * Gets OAuth2 access tokens for the broker API and tells when the current one must be renewed.
 */
public interface AuthTokenClient {

    boolean hasTokenExpired();

    /**
     * Fetches a new access token.
     */
    String getToken() throws ApiException;
}
