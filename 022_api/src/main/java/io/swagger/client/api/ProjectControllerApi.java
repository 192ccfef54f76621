package io.swagger.client.api;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import io.swagger.client.ApiClient;
import io.swagger.client.model.DeleteProjectResponse;
import io.swagger.client.model.InitProjectResponse;
import io.swagger.client.model.ProjectDTO;

import java.util.Map;

/**
 * Feign client for the /project endpoints. Delete and get share one path and differ only by HTTP
 * method. repoName fills the path variable, and the one unannotated parameter, ProjectDTO, is sent
 * as the JSON body of the POST.
 */
public interface ProjectControllerApi extends ApiClient.Api{


    /**
     * Delete an existing project
     * Delete an existing project
     * @param repoName (required)
     * @return DeleteProjectResponse
     */
    @RequestLine("DELETE /project/{repoName}")
    @Headers({
        "Accept: */*",
    })
    DeleteProjectResponse deleteProjectUsingDELETE(@Param("repoName") String repoName);
    

    /**
     * Get an existing project
     * Get an existing project
     * @param repoName (required)
     * @return Map<String, Object>
     */
    @RequestLine("GET /project/{repoName}")
    @Headers({
        "Accept: */*",
    })
    Map<String, Object> getProjectUsingGET(@Param("repoName") String repoName);
    

    /**
     * Initialize a project
     * Initialize a new project
     * @param project  (required)
     * @return InitProjectResponse
     */
    @RequestLine("POST /project")
    @Headers({
        "Content-Type: application/json",
        "Accept: */*",
    })
    InitProjectResponse initProjectUsingPOST(ProjectDTO project);
    
}
