package io.swagger.client.api;

import io.swagger.client.ApiException;
import io.swagger.client.model.DomainDetail;
import io.swagger.client.model.DomainPayload;

import org.junit.Ignore;
import org.junit.Test;

/**
 * API tests for DomainsApi
 */
@Ignore
public class DomainsApiTest {

    private final DomainsApi api = new DomainsApi();

    
    /**
     * delete domain by name
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void domainsDomainDeleteTest() throws ApiException {
        String domain = null;
        api.domainsDomainDelete(domain);

        // TODO: test validations
    }
    
    /**
     * Get domain info by name
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void domainsDomainGetTest() throws ApiException {
        String domain = null;
        api.domainsDomainGet(domain);

        // TODO: test validations
    }
    
    /**
     * edit domain by name
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void domainsDomainPutTest() throws ApiException {
        String domain = null;
        DomainDetail domainPayload = null;
        // Editing takes a DomainDetail body, while domainsPost takes DomainPayload.
        api.domainsDomainPut(domain, domainPayload);

        // TODO: test validations
    }
    
    /**
     * verify domain by name
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void domainsDomainVerificationPutTest() throws ApiException {
        String domain = null;
        String domainPayload = null;
        // Verification takes a String payload, so domain and domainPayload are two Strings whose
        // order the compiler cannot check.
        api.domainsDomainVerificationPut(domain, domainPayload);

        // TODO: test validations
    }
    
    /**
     * List all domains
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void domainsGetTest() throws ApiException {
        // This call takes no arguments. The test passes if the listing returns without an
        // ApiException.
        api.domainsGet();

        // TODO: test validations
    }
    
    /**
     * Create domain info
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void domainsPostTest() throws ApiException {
        DomainPayload domainPayload = null;
        // Only creation uses the DomainPayload type.
        api.domainsPost(domainPayload);

        // TODO: test validations
    }
    
}
