package com.quaronia.dcvsm.client.impl;

import com.raldanor.common.strategy.scriptlet.ScriptletEnvironment;
import com.raldanor.common.utils.log.Log;
import com.quaronia.dcvsm.client.SMClientConfig;

import io.swagger.client.ApiClient;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Entry point to HTTP calls using credentials (apiClient)
 */
public class SimpleHttpClient {

    private static final String MEDIA_TYPE = "application/x-www-form-urlencoded";

    protected final ScriptletEnvironment raldanor;

    protected final SMClientConfig config;

    protected final String clientCredentials;

    protected ApiClient apiClient;

    protected RequestBody emptyBody;   

    public SimpleHttpClient( ScriptletEnvironment raldanor,
                             SMClientConfig config ) {

        this.raldanor = raldanor;
        this.config = config;

        // clientId:clientSecret HTTP Basic auth
        this.clientCredentials = Credentials.basic( config.ClientId(), config.ClientPwd() );

    }

    /**
     * generic client to enable http calls against
     * the specified baseUri
     * 
     * @param baseUri
     */
    protected void createClient(String baseUri) {
        if ( apiClient == null) {
            getLog().debug( "SimpleHTTPClient: creating base HTTP client" );

            // String.EMPTY basic body. The actual DCV-SM only needs a
            // authorization header
            this.emptyBody = RequestBody.create( "empty", MediaType.parse( MEDIA_TYPE ) );

            // Create the broker API client
            this.apiClient = new ApiClient();
            apiClient.setBasePath( baseUri );
            apiClient.setVerifyingSsl( config.useTLS() );
        }
        
    }

    protected Log getLog() {
        return raldanor.getLog( "dcvsm" );
    }

}
