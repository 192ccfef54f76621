package io.swagger.client.api;

import io.swagger.client.ApiException;

import org.junit.Ignore;
import org.junit.Test;

/**
 * API tests for PoolsApi
 */
@Ignore
public class PoolsApiTest {

    private final PoolsApi api = new PoolsApi();

    
    /**
     * List all pools
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void poolsGetTest() throws ApiException {
        // This call takes no arguments and nothing is asserted.
        api.poolsGet();

        // TODO: test validations
    }
    
}
