package io.swagger.client.api;

import io.swagger.client.ApiException;
import io.swagger.client.model.ContactUpdatePayload;
import io.swagger.client.model.QuickAddPayload;

import java.io.File;
import java.util.List;

import org.junit.Ignore;
import org.junit.Test;

/**
 * API tests for ContactsApi
 */
@Ignore
public class ContactsApiTest {

    private final ContactsApi api = new ContactsApi();

    
    /**
     * delete contacts by email or list
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void contactsDeleteTest() throws ApiException {
        String rule = null;
        List<String> emails = null;
        List<String> listNames = null;
        // rule comes first. emails and listNames are both List<String>, so swapping them still
        // compiles.
        api.contactsDelete(rule, emails, listNames);

        // TODO: test validations
    }
    
    /**
     * Get single contact info
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void contactsEmailGetTest() throws ApiException {
        String email = null;
        api.contactsEmailGet(email);

        // TODO: test validations
    }
    
    /**
     * get contact history info
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void contactsEmailHistoryGetTest() throws ApiException {
        String email = null;
        Integer limit = null;
        Integer offset = null;
        // email comes first, then limit before offset, unlike the campaign listings.
        api.contactsEmailHistoryGet(email, limit, offset);

        // TODO: test validations
    }
    
    /**
     * edit contact
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void contactsEmailPutTest() throws ApiException {
        String email = null;
        ContactUpdatePayload contact = null;
        api.contactsEmailPut(email, contact);

        // TODO: test validations
    }
    
    /**
     * get contacts by rule
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void contactsGetTest() throws ApiException {
        String rule = null;
        Integer limit = null;
        Integer offset = null;
        // rule, then limit, then offset. The two Integers can be swapped without a compile error.
        api.contactsGet(rule, limit, offset);

        // TODO: test validations
    }
    
    /**
     * quick add
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void contactsPostTest() throws ApiException {
        QuickAddPayload contact = null;
        api.contactsPost(contact);

        // TODO: test validations
    }
    
    /**
     * contact statistics
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void contactsStatsGetTest() throws ApiException {
        String rule = null;
        List<String> listNames = null;
        // Only rule and listNames are passed here, with no emails list.
        api.contactsStatsGet(rule, listNames);

        // TODO: test validations
    }
    
    /**
     * export contacts to file
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void contactsTasksExportGetTest() throws ApiException {
        String fileFormat = null;
        String rule = null;
        List<String> emails = null;
        String compressionFormat = null;
        String fileName = null;
        List<String> listNames = null;
        // fileFormat leads here, unlike the campaign and channel exports, where the names list
        // comes first. emails and listNames are separated by two Strings.
        api.contactsTasksExportGet(fileFormat, rule, emails, compressionFormat, fileName, listNames);

        // TODO: test validations
    }
    
    /**
     * import contacts
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void contactsTasksImportPostTest() throws ApiException {
        File csvorzipfile = null;
        Boolean allowUnsubscribe = null;
        String listName = null;
        String status = null;
        String consentDate = null;
        String consentIP = null;
        String consentTracking = null;
        // After the File and the Boolean come five Strings in a row: listName, status,
        // consentDate, consentIP, consentTracking. The compiler cannot tell them apart, so match
        // them to the signature by position.
        api.contactsTasksImportPost(csvorzipfile, allowUnsubscribe, listName, status, consentDate, consentIP, consentTracking);

        // TODO: test validations
    }
    
}
