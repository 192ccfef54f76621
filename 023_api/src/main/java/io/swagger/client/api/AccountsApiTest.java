package io.swagger.client.api;

import io.swagger.client.ApiException;
import io.swagger.client.model.Account;

import org.junit.Ignore;
import org.junit.Test;

/**
 * API tests for AccountsApi
 */
@Ignore
public class AccountsApiTest {

    private final AccountsApi api = new AccountsApi();

    
    /**
     * Get account
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void accountsGetTest() throws ApiException {
        // Nothing is asserted, so the test passes whenever the call returns without an
        // ApiException.
        api.accountsGet();

        // TODO: test validations
    }
    
    /**
     * Update account
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void accountsPutTest() throws ApiException {
        Account account = null;
        api.accountsPut(account);

        // TODO: test validations
    }
    
}
