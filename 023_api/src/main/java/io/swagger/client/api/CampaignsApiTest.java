package io.swagger.client.api;

import io.swagger.client.ApiException;
import io.swagger.client.model.Automated;
import io.swagger.client.model.Campaign;
import io.swagger.client.model.SplitCampaign;

import java.util.List;

import org.junit.Ignore;
import org.junit.Test;

/**
 * API tests for CampaignsApi
 */
@Ignore
public class CampaignsApiTest {

    private final CampaignsApi api = new CampaignsApi();

    
    /**
     * List split campaigns
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void campaignsAbsplitGetTest() throws ApiException {
        String search = null;
        Integer offset = null;
        Integer limit = null;
        // The order here is search, offset, limit. channelsGet and several other listings put
        // limit before offset. Both are Integer, so a swap compiles silently.
        api.campaignsAbsplitGet(search, offset, limit);

        // TODO: test validations
    }
    
    /**
     * delete split campaign
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void campaignsAbsplitNameDeleteTest() throws ApiException {
        String name = null;
        // Nothing is asserted, so the test passes whenever no ApiException escapes.
        api.campaignsAbsplitNameDelete(name);

        // TODO: test validations
    }
    
    /**
     * Get split campaign info
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void campaignsAbsplitNameGetTest() throws ApiException {
        String name = null;
        api.campaignsAbsplitNameGet(name);

        // TODO: test validations
    }
    
    /**
     * edit split campaign
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void campaignsAbsplitNamePutTest() throws ApiException {
        String name = null;
        SplitCampaign campaign = null;
        // The name comes first and the SplitCampaign body second. Keep this order when filling in
        // values.
        api.campaignsAbsplitNamePut(name, campaign);

        // TODO: test validations
    }
    
    /**
     * create split campaign
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void campaignsAbsplitPostTest() throws ApiException {
        SplitCampaign campaign = null;
        // Create and edit for split campaigns share the SplitCampaign model.
        api.campaignsAbsplitPost(campaign);

        // TODO: test validations
    }
    
    /**
     * List all campaigns
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void campaignsAllGetTest() throws ApiException {
        String search = null;
        Integer offset = null;
        Integer limit = null;
        // This uses the same search, offset, limit order as the split, automated and standard
        // listings.
        api.campaignsAllGet(search, offset, limit);

        // TODO: test validations
    }
    
    /**
     * List automated campaigns
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void campaignsAutomatedGetTest() throws ApiException {
        String search = null;
        Integer offset = null;
        Integer limit = null;
        // This uses the search, offset, limit order again. Only search is a String, so it cannot
        // be confused with the two Integers.
        api.campaignsAutomatedGet(search, offset, limit);

        // TODO: test validations
    }
    
    /**
     * delete automated campaign
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void campaignsAutomatedNameDeleteTest() throws ApiException {
        String name = null;
        api.campaignsAutomatedNameDelete(name);

        // TODO: test validations
    }
    
    /**
     * Get automated campaign info
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void campaignsAutomatedNameGetTest() throws ApiException {
        String name = null;
        api.campaignsAutomatedNameGet(name);

        // TODO: test validations
    }
    
    /**
     * edit automated campaign
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void campaignsAutomatedNamePutTest() throws ApiException {
        String name = null;
        Automated campaign = null;
        // Automated campaigns use the Automated model, split ones use SplitCampaign and standard
        // ones use Campaign. Each edit and create pair shares one model type.
        api.campaignsAutomatedNamePut(name, campaign);

        // TODO: test validations
    }
    
    /**
     * create automated campaign
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void campaignsAutomatedPostTest() throws ApiException {
        Automated campaign = null;
        api.campaignsAutomatedPost(campaign);

        // TODO: test validations
    }
    
    /**
     * cancel campaign
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void campaignsNameCancelPostTest() throws ApiException {
        String name = null;
        // Cancel takes only a name and has no per-type variant, unlike the delete, get and edit
        // calls.
        api.campaignsNameCancelPost(name);

        // TODO: test validations
    }
    
    /**
     * List standard campaigns
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void campaignsSendnowGetTest() throws ApiException {
        String search = null;
        Integer offset = null;
        Integer limit = null;
        // The standard-campaign listing keeps the search, offset, limit order.
        api.campaignsSendnowGet(search, offset, limit);

        // TODO: test validations
    }
    
    /**
     * delete standard campaign
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void campaignsSendnowNameDeleteTest() throws ApiException {
        String name = null;
        api.campaignsSendnowNameDelete(name);

        // TODO: test validations
    }
    
    /**
     * Get standard campaign info
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void campaignsSendnowNameGetTest() throws ApiException {
        String name = null;
        api.campaignsSendnowNameGet(name);

        // TODO: test validations
    }
    
    /**
     * edit standard campaign
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void campaignsSendnowNamePutTest() throws ApiException {
        String name = null;
        Campaign campaign = null;
        // The name comes first, then the Campaign body, matching the split and automated edits.
        api.campaignsSendnowNamePut(name, campaign);

        // TODO: test validations
    }
    
    /**
     * create standard campaign
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void campaignsSendnowPostTest() throws ApiException {
        Campaign campaign = null;
        api.campaignsSendnowPost(campaign);

        // TODO: test validations
    }
    
    /**
     * export campaigns
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void campaignsTasksExportGetTest() throws ApiException {
        List<String> campaignNames = null;
        String fileFormat = null;
        String compressionFormat = null;
        String fileName = null;
        // campaignNames is the only List. The three Strings that follow are fileFormat,
        // compressionFormat, fileName, and swapping any two of them still compiles.
        api.campaignsTasksExportGet(campaignNames, fileFormat, compressionFormat, fileName);

        // TODO: test validations
    }
    
}
