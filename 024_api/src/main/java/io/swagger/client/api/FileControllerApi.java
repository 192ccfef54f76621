package io.swagger.client.api;

import feign.Headers;
import feign.Param;
import feign.QueryMap;
import feign.RequestLine;

import io.swagger.client.ApiClient;
import io.swagger.client.EncodingUtils;
import io.swagger.client.model.CreateFilePayload;
import io.swagger.client.model.FileDTO;
import io.swagger.client.model.FileResponse;
import io.swagger.client.model.UpdateFilePayload;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface FileControllerApi extends ApiClient.Api {


  /**
   * createFile
   * 
   * @param body body (required)
   * @param repoName repoName (required)
   * @return FileDTO
   */
  @RequestLine("POST /{repoName}/file")
  @Headers({
    "Content-Type: application/json",
    "Accept: */*"
  })
  FileDTO createFileUsingPOST(CreateFilePayload body, @Param("repoName") String repoName);


  /**
   * getAllFiles
   * 
   * @param repoName repoName (required)
   * @return List&lt;FileResponse&gt;
   */
  @RequestLine("GET /{repoName}/files")
  @Headers({
    "Accept: */*"
  })
  List<FileResponse> getAllFilesUsingGET(@Param("repoName") String repoName);


  /**
   * getSingleFile
   * 
   * @param fileName fileName (required)
   * @param repoName repoName (required)
   * @return FileResponse
   */
  @RequestLine("GET /{repoName}/file?fileName={fileName}")
  @Headers({
    "Accept: */*"
  })
  FileResponse getSingleFileUsingGET(@Param("fileName") String fileName, @Param("repoName") String repoName);

  /**
   * getSingleFile
   *  Note, this is equivalent to the other <code>getSingleFileUsingGET</code> method,
   * but with the query parameters collected into a single Map parameter. This
   * is convenient for services with optional query parameters, especially when
   * used with the {@link GetSingleFileUsingGETQueryParams} class that allows for
   * building up this map in a fluent style.
   * @param repoName repoName (required)
   * @param queryParams Map of query parameters as name-value pairs
   * 
   * The following elements may be specified in the query map:
   * 
   * <ul>
   * <li>fileName - fileName (required)</li>
   * </ul>
   * @return FileResponse
   */
  @RequestLine("GET /{repoName}/file?fileName={fileName}")
  @Headers({
    "Accept: */*"
  })
  FileResponse getSingleFileUsingGET(@Param("repoName") String repoName, @QueryMap(encoded=true) Map<String, Object> queryParams);

  /**
   * A convenience class for generating query parameters for the
   * <code>getSingleFileUsingGET</code> method in a fluent style.
   */
  public static class GetSingleFileUsingGETQueryParams extends HashMap<String, Object> {
    /**
     * The query map is declared with encoded=true, so Feign sends its values as they are stored.
     * Values must therefore be encoded before they are put here.
     */
    public GetSingleFileUsingGETQueryParams fileName(final String value) {
      put("fileName", EncodingUtils.encode(value));
      // Returns this so that setters can be chained. Calling fileName again replaces the earlier
      // value, because this is a HashMap.
      return this;
    }
  }

  /**
   * updateFile
   * 
   * @param repoName repoName (required)
   * @param body body (required)
   * @return FileDTO
   */
  @RequestLine("PUT /{repoName}/file")
  @Headers({
    "Content-Type: application/json",
    "Accept: */*"
  })
  FileDTO updateFileUsingPUT(@Param("repoName") String repoName, UpdateFilePayload body);



}
