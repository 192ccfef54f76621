package io.swagger.client.api;

import io.swagger.client.ApiException;
import io.swagger.client.model.AccessToken;

import org.junit.Ignore;
import org.junit.Test;

/**
 * API tests for SecurityApi
 */
@Ignore
public class SecurityApiTest {

    private final SecurityApi api = new SecurityApi();

    
    /**
     * Get all accesstokens
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void securityAccesstokensGetTest() throws ApiException {
        // This call takes no arguments and nothing is asserted.
        api.securityAccesstokensGet();

        // TODO: test validations
    }
    
    /**
     * delete accesstoken by name
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void securityAccesstokensNameDeleteTest() throws ApiException {
        String name = null;
        api.securityAccesstokensNameDelete(name);

        // TODO: test validations
    }
    
    /**
     * Get single accesstoken info by name
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void securityAccesstokensNameGetTest() throws ApiException {
        String name = null;
        api.securityAccesstokensNameGet(name);

        // TODO: test validations
    }
    
    /**
     * Edit accesstoken info by name
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void securityAccesstokensNamePutTest() throws ApiException {
        String name = null;
        AccessToken apiTokenPayload = null;
        // Edit and create both take an AccessToken body; edit also takes the token name first.
        api.securityAccesstokensNamePut(name, apiTokenPayload);

        // TODO: test validations
    }
    
    /**
     * Create accesstoken
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void securityAccesstokensPostTest() throws ApiException {
        AccessToken apiAccessToken = null;
        // Create takes only the AccessToken body and no separate name argument.
        api.securityAccesstokensPost(apiAccessToken);

        // TODO: test validations
    }
    
}
