/*
 * Wraps access to the session broker API, handing out generated API objects that share one
 * ApiClient carrying a bearer token. Each API getter first calls checkAndRenewApiClient, which
 * rebuilds the client with a new token when none exists yet or the AuthTokenClient reports expiry.
 * getProtocolVersion reuses that client's HTTP client to fetch the broker's YAML spec and extract
 * the quoted version text, falling back to "Unknown".
 */
package com.quaronia.dcvsm.client.impl;

import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.log.Log;
import com.quaronia.dcvsm.client.AuthTokenClient;
import com.quaronia.dcvsm.client.SMClientConfig;
import com.quaronia.dcvsm.client.SMDelegateClient;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.api.GetSessionConnectionDataApi;
import io.swagger.client.api.ServersApi;
import io.swagger.client.api.SessionPermissionsApi;
import io.swagger.client.api.SessionsApi;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Default entry point to call the DCV SessionManager API.
 * Each call renews the token via authTokenClient when it has expired
 */
public class DefaultSMDelegateClient implements SMDelegateClient {

    private static final String PROTOCOL_VERSION_ENDPOINT_PATH  = "/dcv-session-manager-api.yaml";

    private static final String PROTOCOL_VERSION_STRING         = "version: ";
    private static final String PROTOCOL_VERSION_UNKNOWN        = "Unknown";

    protected ApiClient apiClient;

    private final ScriptletEnvironment raldanor;

    private final SMClientConfig config;

    private final AuthTokenClient authTokenClient;

    private final String endpoint;

    private final String versionUri;


    public DefaultSMDelegateClient( ScriptletEnvironment raldanor,
                                    SMClientConfig config,
                                    AuthTokenClient authTokenClient ) {

        this.raldanor = raldanor;
        this.config = config;
        this.authTokenClient = authTokenClient;

        this.endpoint = config.BrokerBaseUri();
        // Built once from the base URI, so a base of B gives B/dcv-session-manager-api.yaml.
        this.versionUri = config.BrokerBaseUri() + PROTOCOL_VERSION_ENDPOINT_PATH;

    }

    private Log getLog() {
        return raldanor.getLog( "dcvsm" );
    }

    /**
     * get the base URI of the Broker
     */
    @Override
    public String getEndpoint() {
        return endpoint;
    }

    /**
     * get the API Version of the Broker by reading its openAPI yaml file;
     * if not available, or erroring, return unknown
     */
    @Override
    public String getProtocolVersion() {
        try {
            // Ensures apiClient exists before its HTTP client is used for the raw request.
            checkAndRenewApiClient();
            final Request request = new Request.Builder().url( versionUri ).get().build();
            Call call = apiClient.getHttpClient().newCall( request );
            Response response = call.execute();

            return parseVersionResult( response.body().string() );

        } catch ( Exception e ) {
            // Any failure, including a renewal ApiException or a missing body, is logged and
            // turned into "Unknown" instead of propagating.
            getLog().warn( "Exception caught while retrieving Broker protocol version", e );
        }
        return PROTOCOL_VERSION_UNKNOWN;
    }

    @Override
    public SessionsApi getSessionApi() throws ApiException {
        checkAndRenewApiClient();
        // Each call returns a new instance bound to the current apiClient. A later renewal
        // replaces the field, so instances already handed out keep the previous client and token.
        SessionsApi apiInstance = new SessionsApi();
        apiInstance.setApiClient( apiClient );
        return apiInstance;
    }

    @Override
    public GetSessionConnectionDataApi getConnectionApi() throws ApiException {
        checkAndRenewApiClient();
        GetSessionConnectionDataApi apiInstance = new GetSessionConnectionDataApi();
        apiInstance.setApiClient( apiClient );
        return apiInstance;
    }

    @Override
    public SessionPermissionsApi getSessionPermissionApi() throws ApiException {
        checkAndRenewApiClient();
        SessionPermissionsApi apiInstance = new SessionPermissionsApi();
        apiInstance.setApiClient( apiClient );
        return apiInstance;
    }

    @Override
    public ServersApi getServersApi() throws ApiException {
        checkAndRenewApiClient();
        ServersApi apiInstance = new ServersApi();
        apiInstance.setApiClient( apiClient );
        return apiInstance;
    }

    /**
     * check the status of the current token; if expired,
     * it will try to refresh it and setup the apiClient
     * 
     * @throws ApiException
     */
    protected void checkAndRenewApiClient() throws ApiException {
        // The null check short-circuits, so the first call always fetches a token without
        // consulting expiry.
        if ( apiClient == null || authTokenClient.hasTokenExpired() ) {

            getLog().debug( "DCV SM: attempting to renew the Token" );

            // Renew the session
            final String accessToken = authTokenClient.getToken();

            // Create the broker API client
            apiClient = new ApiClient();
            apiClient.setBasePath( this.endpoint );
            // Certificate verification follows the config's useTLS flag.
            apiClient.setVerifyingSsl( config.useTLS() );

            // Add the Access Token header.
            apiClient.addDefaultHeader( "Authorization", "Bearer " + accessToken );
        }
    }

    private String parseVersionResult( String versionResult ) {

        // Null text, or text shorter than the marker, yields "Unknown".
        if ( versionResult != null && versionResult.length() >= PROTOCOL_VERSION_STRING.length() ) {

            int begin = versionResult.indexOf( PROTOCOL_VERSION_STRING );
            if ( begin < 0 ) {
                return PROTOCOL_VERSION_UNKNOWN;
            }

            // Moves begin to the first double quote after the marker. For text containing version:
            // "2.1", begin lands on the opening quote and end on the closing one, giving 2.1.
            begin = versionResult.indexOf( '"', begin );
            final int end = versionResult.indexOf( '"', begin + 1 );

            // A found quote always sits after the marker, so its index is above zero. A begin of
            // -1 means the version is unquoted, which yields "Unknown".
            if ( begin > 0 && end > begin ) {
                return versionResult.substring( begin + 1, end );
            }
        }

        return PROTOCOL_VERSION_UNKNOWN;
    }
}
