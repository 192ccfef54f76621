package io.swagger.client.api;

import io.swagger.client.ApiException;

import java.io.File;

import org.junit.Ignore;
import org.junit.Test;

/**
 * API tests for FilesApi
 */
@Ignore
public class FilesApiTest {

    private final FilesApi api = new FilesApi();

    
    /**
     * delete file by name
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void filesFilenameDeleteTest() throws ApiException {
        String filename = null;
        api.filesFilenameDelete(filename);

        // TODO: test validations
    }
    
    /**
     * get original content by filename.
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void filesFilenameGetTest() throws ApiException {
        String filename = null;
        // This call and filesFilenameInfoGet take the same single filename argument. Only the
        // method name selects content or info.
        api.filesFilenameGet(filename);

        // TODO: test validations
    }
    
    /**
     * Get file info by filename.
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void filesFilenameInfoGetTest() throws ApiException {
        String filename = null;
        api.filesFilenameInfoGet(filename);

        // TODO: test validations
    }
    
    /**
     * List all files
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void filesGetTest() throws ApiException {
        // This call takes no arguments. The test passes when no ApiException is thrown.
        api.filesGet();

        // TODO: test validations
    }
    
    /**
     * Upload a file
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void filesPostTest() throws ApiException {
        File filecontent = null;
        Integer expiresAfterDays = null;
        // The File comes first, then expiresAfterDays as an Integer.
        api.filesPost(filecontent, expiresAfterDays);

        // TODO: test validations
    }
    
}
