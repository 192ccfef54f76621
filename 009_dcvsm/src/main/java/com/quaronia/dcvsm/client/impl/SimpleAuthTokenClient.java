package com.quaronia.dcvsm.client.impl;

import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.quaronia.dcvsm.client.AuthTokenClient;
import com.quaronia.dcvsm.client.SMClientConfig;
import com.quaronia.dcvsm.client.model.TokenResult;

import io.swagger.client.ApiException;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * AuthClient implementation, designed to work in conjunction with the DelegateClient 
 * Creates a Token by using the HTTP Basic Auth header
 * Handle the token TTL
 * 
 */
public class SimpleAuthTokenClient extends SimpleHttpClient implements AuthTokenClient {

    private static final String CREDENTIALS_TYPE = "?grant_type=client_credentials";

    private final String tokenUri;

    private TokenResult tokenResult;

    private long lastTokenRefresh = 0;

    public SimpleAuthTokenClient( ScriptletEnvironment raldanor, SMClientConfig config ) {
        super( raldanor, config );

        // Create the Auth token endpoint
        this.tokenUri = config.AuthUrl() + CREDENTIALS_TYPE;
        super.createClient(tokenUri);
    }

    @Override
    public boolean hasTokenExpired() {
        return ( System.currentTimeMillis() - lastTokenRefresh > ( tokenResult.expires_in * 1000 * 0.80 ) );
    }

    @Override
    public String getToken() throws ApiException {
        // Renew the access token
        tokenResult = renewToken();
        getLog().debug( String.format( "DCV SM: Token expiration: %d seconds", tokenResult.expires_in ) );
        lastTokenRefresh = System.currentTimeMillis();

        return tokenResult.access_token;
    }

    /**
     * Renew the Token json file, by calling the oauth token endpoint
     * using the Basic auth header
     * 
     * @return tokenResult
     * @throws ApiException
     */
    private TokenResult renewToken() throws ApiException {

        getLog().debug( String.format( "DCV SM: Attempt to renew token from endpoint %s", tokenUri ) );

        final Request request = new Request.Builder()
                .url( tokenUri )
                .addHeader( "Authorization", clientCredentials )
                .post( emptyBody )
                .build();
        try {

            Call call = apiClient.getHttpClient().newCall( request );
            Response response = call.execute();
            final String json_body = response.body().string();

            if ( !response.isSuccessful() ) {
                getLog().warn( String.format( "DCV SM error Failed to retrieve new token, status %d", response.code() ) );
                throw new ApiException( "DCV SM error: Failed to retrieve new token" );
            }

            return parseTokenResult( json_body );

        } catch ( IOException | JsonSyntaxException e ) {
            getLog().warn( "DCV SM error Failed to retrieve new token: ", e );
            throw new ApiException( "DCV SM error: Failed to retrieve new token" );
        }
    }

    /**
     * Parse the token result, as string json, and map it into a TokenResult class
     * 
     * @param jsonResult - json string containing access_token, type, expires
     * @throws JsonSyntaxException
     */
    private TokenResult parseTokenResult( String jsonResult ) throws JsonSyntaxException {
        final Gson gson = new Gson();
        return gson.fromJson( jsonResult, TokenResult.class );
    }

}
