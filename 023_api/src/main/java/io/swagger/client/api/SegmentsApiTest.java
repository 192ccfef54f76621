package io.swagger.client.api;

import io.swagger.client.ApiException;
import io.swagger.client.model.SegmentPayload;

import org.junit.Ignore;
import org.junit.Test;

/**
 * API tests for SegmentsApi
 */
@Ignore
public class SegmentsApiTest {

    private final SegmentsApi api = new SegmentsApi();

    
    /**
     * List segments
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void segmentsGetTest() throws ApiException {
        Boolean includeHistory = null;
        String from = null;
        String to = null;
        // The order is includeHistory, from, to. segmentsNameGet puts name in front of the same
        // three.
        api.segmentsGet(includeHistory, from, to);

        // TODO: test validations
    }
    
    /**
     * delete segment
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void segmentsNameDeleteTest() throws ApiException {
        String name = null;
        api.segmentsNameDelete(name);

        // TODO: test validations
    }
    
    /**
     * Get segment info
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void segmentsNameGetTest() throws ApiException {
        String name = null;
        Boolean includeHistory = null;
        String from = null;
        String to = null;
        // name and the from and to range are all Strings, so their order is not checked by the
        // compiler.
        api.segmentsNameGet(name, includeHistory, from, to);

        // TODO: test validations
    }
    
    /**
     * edit segment info.
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void segmentsNamePutTest() throws ApiException {
        String name = null;
        SegmentPayload segment = null;
        // Create and edit share the SegmentPayload type; edit also takes the name first.
        api.segmentsNamePut(name, segment);

        // TODO: test validations
    }
    
    /**
     * Create segment
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void segmentsPostTest() throws ApiException {
        SegmentPayload segment = null;
        api.segmentsPost(segment);

        // TODO: test validations
    }
    
}
