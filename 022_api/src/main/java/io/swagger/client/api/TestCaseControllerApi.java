package io.swagger.client.api;

import feign.Headers;
import feign.Param;
import feign.QueryMap;
import feign.RequestLine;

import io.swagger.client.ApiClient;
import io.swagger.client.EncodingUtils;
import io.swagger.client.model.CreateFilePayload;
import io.swagger.client.model.FileResponse;
import io.swagger.client.model.ResponseEntity;
import io.swagger.client.model.UpdateFilePayload;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Create and update use the same path and differ only by POST or PUT. In each, the one unannotated
 * payload is the JSON body. The two getSingleFileUsingGET overloads send the same request, either
 * from a query map or from a fileName argument.
 */
public interface TestCaseControllerApi extends ApiClient.Api{


    /**
     * Creates a new file
     * Creates a new file
     * @param branch The branchname (required)
     * @param payload  (required)
     * @param repoName The repository name (required)
     * @return ResponseEntity
     */
    @RequestLine("POST /{repoName}/{branch}/file")
    @Headers({
        "Content-Type: application/json",
        "Accept: */*",
    })
    ResponseEntity createFileUsingPOST(@Param("branch") String branch, CreateFilePayload payload, @Param("repoName") String repoName);
    

    /**
     * List all files from designated project
     * List all files from designated project
     * @param repoName The repository name (required)
     * @return List<FileResponse>
     */
    @RequestLine("GET /{repoName}/files")
    @Headers({
        "Accept: */*",
    })
    List<FileResponse> getAllFilesUsingGET(@Param("repoName") String repoName);
    

    /**
     * List a file from designated project
     * List a file from designated project
     * @param repoName The repository name (required)
     * @param getSingleFileUsingGETQueryParams the map of query keys and values
     * @return FileResponse
     */
    @RequestLine("GET /{repoName}/file?fileName={fileName}")
    @Headers({
        "Accept: */*",
    })
    FileResponse getSingleFileUsingGET(@Param("repoName") String repoName, @QueryMap(encoded=true) Map<String, Object> getSingleFileUsingGETQueryParams);

    /**
    * List a file from designated project
    * List a file from designated project
    * Note, this is equivalent to `getSingleFileUsingGET(String repoName, Map getSingleFileUsingGETQueryParams)`
    * @param fileName The file name (required)
    * @param repoName The repository name (required)
    * @return FileResponse
    */
    @RequestLine("GET /{repoName}/file?fileName={fileName}")
    @Headers({
        "Accept: */*",
    })
    FileResponse getSingleFileUsingGET(@Param("fileName") String fileName, @Param("repoName") String repoName);

    /**
     * Builds the query map for getSingleFileUsingGET. Its key matches the fileName query
     * parameter.
     */
    class GetSingleFileUsingGETQueryParams extends HashMap<String, Object> {

        public GetSingleFileUsingGETQueryParams fileName(final String value) {
            // The query map is declared encoded=true, so Feign sends its values as given. The
            // value is encoded here, and a raw value put straight into the map would go out
            // unencoded. A second call replaces the earlier value.
            put("fileName", EncodingUtils.encode(value));
            // Returns the same map so setters can be chained.
            return this;
        }
    }

    /**
     * Updates a previous file
     * Updates a previous file
     * @param branch The branchname (required)
     * @param repoName The repository name (required)
     * @param payload  (required)
     * @return ResponseEntity
     */
    @RequestLine("PUT /{repoName}/{branch}/file")
    @Headers({
        "Content-Type: application/json",
        "Accept: */*",
    })
    ResponseEntity updateFileUsingPUT(@Param("branch") String branch, @Param("repoName") String repoName, UpdateFilePayload payload);
    
}
