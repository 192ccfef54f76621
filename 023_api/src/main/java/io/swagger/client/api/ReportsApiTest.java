package io.swagger.client.api;

import io.swagger.client.ApiException;

import java.util.List;

import org.junit.Ignore;
import org.junit.Test;

/**
 * API tests for ReportsApi
 */
@Ignore
public class ReportsApiTest {

    private final ReportsApi api = new ReportsApi();

    
    /**
     * List all bounced emails and sms
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void reportsBouncedGetTest() throws ApiException {
        List<String> messageCategories = null;
        String from = null;
        String to = null;
        String channelName = null;
        Integer limit = null;
        Integer offset = null;
        Boolean includeEmail = null;
        Boolean includeSms = null;
        String email = null;
        String ipaddress = null;
        // This call has the same layout as reportsGet except for the leading list, which is
        // messageCategories here and statuses there. email and ipaddress are adjacent Strings.
        api.reportsBouncedGet(messageCategories, from, to, channelName, limit, offset, includeEmail, includeSms, email, ipaddress);

        // TODO: test validations
    }
    
    /**
     * get credit history
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void reportsEmailcreditsHistoryGetTest() throws ApiException {
        api.reportsEmailcreditsHistoryGet();

        // TODO: test validations
    }
    
    /**
     * list all event logs
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void reportsEventlogGetTest() throws ApiException {
        List<String> statuses = null;
        String from = null;
        String to = null;
        String channelName = null;
        Integer limit = null;
        Integer offset = null;
        // The order is statuses, from, to, channelName, limit, offset. The three Strings and the
        // two Integers can each be swapped silently.
        api.reportsEventlogGet(statuses, from, to, channelName, limit, offset);

        // TODO: test validations
    }
    
    /**
     * export event logs
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void reportsEventsExportGetTest() throws ApiException {
        List<String> statuses = null;
        String from = null;
        String to = null;
        String channelName = null;
        String fileFormat = null;
        String compressionFormat = null;
        String fileName = null;
        // This call starts like reportsEventlogGet, but replaces limit and offset with the export
        // trio fileFormat, compressionFormat, fileName.
        api.reportsEventsExportGet(statuses, from, to, channelName, fileFormat, compressionFormat, fileName);

        // TODO: test validations
    }
    
    /**
     * export reports
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void reportsExportGetTest() throws ApiException {
        List<String> statuses = null;
        String fileFormat = null;
        String from = null;
        String to = null;
        String channelName = null;
        Boolean includeEmail = null;
        Boolean includeSms = null;
        List<String> messageCategory = null;
        String compressionFormat = null;
        String fileName = null;
        String email = null;
        // fileFormat sits second, between statuses and from. The second List, messageCategory,
        // comes after the two Booleans, so two Lists, two Booleans and several Strings share this
        // signature.
        api.reportsExportGet(statuses, fileFormat, from, to, channelName, includeEmail, includeSms, messageCategory, compressionFormat, fileName, email);

        // TODO: test validations
    }
    
    /**
     * List all reports
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void reportsGetTest() throws ApiException {
        List<String> statuses = null;
        String from = null;
        String to = null;
        String channelName = null;
        Integer limit = null;
        Integer offset = null;
        Boolean includeEmail = null;
        Boolean includeSms = null;
        String email = null;
        String ipaddress = null;
        // This call has the same layout as reportsBouncedGet, with statuses in first place.
        api.reportsGet(statuses, from, to, channelName, limit, offset, includeEmail, includeSms, email, ipaddress);

        // TODO: test validations
    }
    
    /**
     * export link events
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void reportsLinktrackingsExportGetTest() throws ApiException {
        String from = null;
        String to = null;
        String channelName = null;
        String fileFormat = null;
        Integer limit = null;
        Integer offset = null;
        String compressionFormat = null;
        String fileName = null;
        // This call has no leading list. limit and offset sit between fileFormat and
        // compressionFormat rather than at the end.
        api.reportsLinktrackingsExportGet(from, to, channelName, fileFormat, limit, offset, compressionFormat, fileName);

        // TODO: test validations
    }
    
    /**
     * get all notifications history
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void reportsNotificationsGetTest() throws ApiException {
        List<String> statuses = null;
        String from = null;
        String to = null;
        Integer limit = null;
        Integer offset = null;
        String notificationType = null;
        // notificationType comes last, after limit and offset, and there is no channelName.
        api.reportsNotificationsGet(statuses, from, to, limit, offset, notificationType);

        // TODO: test validations
    }
    
    /**
     * get payment transaction history
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void reportsPaymentsHistoryGetTest() throws ApiException {
        Integer limit = null;
        Integer offset = null;
        String fromDate = null;
        String toDate = null;
        // limit and offset come first here, then fromDate and toDate, the reverse of the other
        // reports calls.
        api.reportsPaymentsHistoryGet(limit, offset, fromDate, toDate);

        // TODO: test validations
    }
    
    /**
     * get referrals
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void reportsReferralsGetTest() throws ApiException {
        api.reportsReferralsGet();

        // TODO: test validations
    }
    
    /**
     * get all referrals payout history
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void reportsReferralsPayoutHistoryGetTest() throws ApiException {
        api.reportsReferralsPayoutHistoryGet();

        // TODO: test validations
    }
    
    /**
     * get reputation history
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void reportsReputationHistoryGetTest() throws ApiException {
        Integer limit = null;
        Integer offset = null;
        // Only limit and offset are passed, in that order, the same as in
        // reportsSpamchecksHistoryGet.
        api.reportsReputationHistoryGet(limit, offset);

        // TODO: test validations
    }
    
    /**
     * get spam check history
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void reportsSpamchecksHistoryGetTest() throws ApiException {
        Integer limit = null;
        Integer offset = null;
        api.reportsSpamchecksHistoryGet(limit, offset);

        // TODO: test validations
    }
    
    /**
     * get summary
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void reportsSummaryGetTest() throws ApiException {
        String from = null;
        String to = null;
        String channelName = null;
        String interval = null;
        String transactionID = null;
        // Five Strings in a row; interval and transactionID follow channelName. Any reordering
        // compiles.
        api.reportsSummaryGet(from, to, channelName, interval, transactionID);

        // TODO: test validations
    }
    
}
