package io.swagger.client.api;

import io.swagger.client.ApiException;
import io.swagger.client.model.SubAccountSettings;
import io.swagger.client.model.SubaccountCreditsPayload;
import io.swagger.client.model.SubaccountPayload;

import org.junit.Ignore;
import org.junit.Test;

/**
 * API tests for SubaccountsApi
 */
@Ignore
public class SubaccountsApiTest {

    private final SubaccountsApi api = new SubaccountsApi();

    
    /**
     * remove subaccount credits
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void subaccountsEmailCreditsDeleteTest() throws ApiException {
        String notes = null;
        String email = null;
        Integer credits = null;
        Boolean removeAllCredits = null;
        // notes comes before email, so the two Strings lead and can be swapped silently. credits
        // and removeAllCredits follow.
        api.subaccountsEmailCreditsDelete(notes, email, credits, removeAllCredits);

        // TODO: test validations
    }
    
    /**
     * add subaccount credits
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void subaccountsEmailCreditsPostTest() throws ApiException {
        SubaccountCreditsPayload sub = null;
        String email = null;
        // The payload comes before email here, the reverse of the settings update, where email
        // leads.
        api.subaccountsEmailCreditsPost(sub, email);

        // TODO: test validations
    }
    
    /**
     * delete single subaccount
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void subaccountsEmailDeleteTest() throws ApiException {
        String email = null;
        api.subaccountsEmailDelete(email);

        // TODO: test validations
    }
    
    /**
     * Get subaccount info
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void subaccountsEmailGetTest() throws ApiException {
        String email = null;
        // The subaccount is addressed by an email String in every per-subaccount call.
        api.subaccountsEmailGet(email);

        // TODO: test validations
    }
    
    /**
     * get subAccount settings
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void subaccountsEmailSettingsGetTest() throws ApiException {
        String email = null;
        api.subaccountsEmailSettingsGet(email);

        // TODO: test validations
    }
    
    /**
     * update subAccount settings
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void subaccountsEmailSettingsPutTest() throws ApiException {
        String email = null;
        SubAccountSettings setting = null;
        // email comes first, then the SubAccountSettings body.
        api.subaccountsEmailSettingsPut(email, setting);

        // TODO: test validations
    }
    
    /**
     * Get subaccount lists
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void subaccountsGetTest() throws ApiException {
        Integer limit = null;
        Integer offset = null;
        // limit comes before offset. Both are Integer, so the compiler does not catch a swap.
        api.subaccountsGet(limit, offset);

        // TODO: test validations
    }
    
    /**
     * create subaccount
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void subaccountsPostTest() throws ApiException {
        SubaccountPayload subAccount = null;
        // Creation takes a SubaccountPayload, separate from the credits and settings models.
        api.subaccountsPost(subAccount);

        // TODO: test validations
    }
    
}
