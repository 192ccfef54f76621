package io.swagger.client.api;

import io.swagger.client.ApiException;
import io.swagger.client.model.LoginPayload;

import org.junit.Ignore;
import org.junit.Test;

/**
 * API tests for AuthApi
 */
@Ignore
public class AuthApiTest {

    private final AuthApi api = new AuthApi();

    
    /**
     * Login
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void authPostTest() throws ApiException {
        LoginPayload loginApiCall = null;
        // Nothing is asserted, so the test passes as long as authPost does not throw.
        api.authPost(loginApiCall);

        // TODO: test validations
    }
    
}
