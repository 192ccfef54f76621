package io.swagger.client.api;

import io.swagger.client.ApiException;

import java.util.List;

import org.junit.Ignore;
import org.junit.Test;

/**
 * API tests for ChannelsApi
 */
@Ignore
public class ChannelsApiTest {

    private final ChannelsApi api = new ChannelsApi();

    
    /**
     * List channels
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void channelsGetTest() throws ApiException {
        Integer limit = null;
        Integer offset = null;
        // Here limit precedes offset, the reverse of the campaign listings. Both are Integer, so
        // the compiler does not catch a swap.
        api.channelsGet(limit, offset);

        // TODO: test validations
    }
    
    /**
     * cancel channel
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void channelsNameCancelPostTest() throws ApiException {
        String name = null;
        api.channelsNameCancelPost(name);

        // TODO: test validations
    }
    
    /**
     * delete channel
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void channelsNameDeleteTest() throws ApiException {
        String name = null;
        api.channelsNameDelete(name);

        // TODO: test validations
    }
    
    /**
     * Get channel info
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void channelsNameGetTest() throws ApiException {
        String name = null;
        api.channelsNameGet(name);

        // TODO: test validations
    }
    
    /**
     * edit channel
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void channelsNamePutTest() throws ApiException {
        String name = null;
        String channel = null;
        // Both parameters are Strings, so the compiler cannot check their order.
        api.channelsNamePut(name, channel);

        // TODO: test validations
    }
    
    /**
     * create channels
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void channelsPostTest() throws ApiException {
        String channel = null;
        // The body is a plain String, not a model object, unlike the campaign create calls.
        api.channelsPost(channel);

        // TODO: test validations
    }
    
    /**
     * Export channels
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void channelsTasksExportGetTest() throws ApiException {
        List<String> channelNames = null;
        String fileFormat = null;
        String compressionFormat = null;
        String fileName = null;
        // The order is channelNames, then fileFormat, compressionFormat, fileName, the same as the
        // campaign export.
        api.channelsTasksExportGet(channelNames, fileFormat, compressionFormat, fileName);

        // TODO: test validations
    }
    
}
