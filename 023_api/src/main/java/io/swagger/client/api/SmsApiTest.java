package io.swagger.client.api;

import io.swagger.client.ApiException;
import io.swagger.client.model.SMS;

import org.junit.Ignore;
import org.junit.Test;

/**
 * API tests for SmsApi
 */
@Ignore
public class SmsApiTest {

    private final SmsApi api = new SmsApi();

    
    /**
     * Send SMS
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void smsPostTest() throws ApiException {
        SMS sms = null;
        // The single argument is an SMS model. The test passes if no ApiException is thrown.
        api.smsPost(sms);

        // TODO: test validations
    }
    
}
