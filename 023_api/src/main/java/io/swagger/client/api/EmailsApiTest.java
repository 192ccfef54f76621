package io.swagger.client.api;

import io.swagger.client.ApiException;
import io.swagger.client.model.EmailMergeMessage;
import io.swagger.client.model.EmailTransactionalMessage;

import org.junit.Ignore;
import org.junit.Test;

/**
 * API tests for EmailsApi
 */
@Ignore
public class EmailsApiTest {

    private final EmailsApi api = new EmailsApi();

    
    /**
     * Create merge message
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void emailsMergePostTest() throws ApiException {
        EmailMergeMessage message = null;
        // Merge and transactional sends use separate models, EmailMergeMessage and
        // EmailTransactionalMessage.
        api.emailsMergePost(message);

        // TODO: test validations
    }
    
    /**
     * view message by id
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void emailsMsgidViewGetTest() throws ApiException {
        String msgid = null;
        api.emailsMsgidViewGet(msgid);

        // TODO: test validations
    }
    
    /**
     * Create transactional message
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void emailsTransactionalPostTest() throws ApiException {
        EmailTransactionalMessage message = null;
        api.emailsTransactionalPost(message);

        // TODO: test validations
    }
    
    /**
     * cancel email job.
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void emailsTransactionidCancelPostTest() throws ApiException {
        String transactionid = null;
        // The transaction id is a String and the only argument.
        api.emailsTransactionidCancelPost(transactionid);

        // TODO: test validations
    }
    
    /**
     * get job status and logs
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void emailsTransactionidStatusGetTest() throws ApiException {
        String transactionid = null;
        Boolean showFailed = null;
        Boolean showSent = null;
        Boolean showDelivered = null;
        Boolean showPending = null;
        Boolean showOpened = null;
        Boolean showClicked = null;
        Boolean showAbuse = null;
        Boolean showUnsubscribed = null;
        Boolean showErrors = null;
        Boolean showMessageIDs = null;
        // Ten Boolean flags follow transactionid in a fixed order. Any two can be swapped without
        // a compile error, so match them to the signature by position.
        api.emailsTransactionidStatusGet(transactionid, showFailed, showSent, showDelivered, showPending, showOpened, showClicked, showAbuse, showUnsubscribed, showErrors, showMessageIDs);

        // TODO: test validations
    }
    
}
