package io.swagger.client.api;

import io.swagger.client.ApiException;
import io.swagger.client.model.CampaignListPayload;
import io.swagger.client.model.EmailsPayload;
import io.swagger.client.model.ListPayload;
import io.swagger.client.model.ListUpdatePayload;
import io.swagger.client.model.MoveToListPayload;
import io.swagger.client.model.RandomListPayload;

import java.util.List;

import org.junit.Ignore;
import org.junit.Test;

/**
 * API tests for ListsApi
 */
@Ignore
public class ListsApiTest {

    private final ListsApi api = new ListsApi();

    
    /**
     * create list from campaign participants
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void listsFromcampaignPostTest() throws ApiException {
        CampaignListPayload campaignListPayload = null;
        api.listsFromcampaignPost(campaignListPayload);

        // TODO: test validations
    }
    
    /**
     * List all lists
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void listsGetTest() throws ApiException {
        String from = null;
        String to = null;
        // from and to are both Strings, so reversing them still compiles.
        api.listsGet(from, to);

        // TODO: test validations
    }
    
    /**
     * remove contacts from a list
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void listsListnameContactsDeleteTest() throws ApiException {
        String listname = null;
        List<String> emails = null;
        String rule = null;
        // The order is listname, emails, rule. This differs from contactsDelete, where rule comes
        // first.
        api.listsListnameContactsDelete(listname, emails, rule);

        // TODO: test validations
    }
    
    /**
     * move contacts
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void listsListnameContactsMovePutTest() throws ApiException {
        String listname = null;
        MoveToListPayload moveToListPayload = null;
        // listname names the list in the call, and the MoveToListPayload carries the rest.
        api.listsListnameContactsMovePut(listname, moveToListPayload);

        // TODO: test validations
    }
    
    /**
     * edit list by adding emails
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void listsListnameContactsPutTest() throws ApiException {
        String listname = null;
        EmailsPayload emailsPayload = null;
        // Adding emails uses EmailsPayload, while editing the list itself uses ListUpdatePayload.
        api.listsListnameContactsPut(listname, emailsPayload);

        // TODO: test validations
    }
    
    /**
     * delete list
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void listsListnameDeleteTest() throws ApiException {
        String listname = null;
        api.listsListnameDelete(listname);

        // TODO: test validations
    }
    
    /**
     * Get list info
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void listsListnameGetTest() throws ApiException {
        String listname = null;
        api.listsListnameGet(listname);

        // TODO: test validations
    }
    
    /**
     * edit list
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void listsListnamePutTest() throws ApiException {
        String listname = null;
        ListUpdatePayload listUpdatePayload = null;
        // Each list operation has its own payload type. This edit takes ListUpdatePayload,
        // distinct from ListPayload used at creation.
        api.listsListnamePut(listname, listUpdatePayload);

        // TODO: test validations
    }
    
    /**
     * create list
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void listsPostTest() throws ApiException {
        ListPayload listPayload = null;
        api.listsPost(listPayload);

        // TODO: test validations
    }
    
    /**
     * generate random list
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void listsRandomPostTest() throws ApiException {
        RandomListPayload randomListPayload = null;
        // The random list is built from a RandomListPayload, a type separate from ListPayload.
        api.listsRandomPost(randomListPayload);

        // TODO: test validations
    }
    
}
