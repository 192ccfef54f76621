package io.swagger.client.api;

import feign.Headers;
import feign.Param;
import feign.RequestLine;

import io.swagger.client.ApiClient;
import io.swagger.client.model.PullRequestDTO;
import io.swagger.client.model.PullRequestMergeResponse;
import io.swagger.client.model.PullRequestResponse;

/**
 * Feign client for pull requests. Every path begins with repoName. A create sends the unannotated
 * PullRequestDTO as its JSON body, while a merge sends no body and is addressed only by the id and
 * repoName path variables.
 */
public interface PullRequestsControllerApi extends ApiClient.Api{


    /**
     * Create a pull request of a branch
     * Create a pull request of a branch
     * @param pullRequest  (required)
     * @param repoName (required)
     * @return PullRequestResponse
     */
    @RequestLine("POST /{repoName}/pull-request")
    @Headers({
        "Content-Type: application/json",
        "Accept: */*",
    })
    PullRequestResponse createPullRequestUsingPOST(PullRequestDTO pullRequest, @Param("repoName") String repoName);
    

    /**
     * Merges a pull request
     * Merges a pull request
     * @param id The id of the pull request (required)
     * @param repoName (required)
     * @return PullRequestMergeResponse
     */
    @RequestLine("POST /{repoName}/pull-request/{id}/merge")
    @Headers({
        "Accept: */*",
    })
    PullRequestMergeResponse mergePullRequestUsingPOST(@Param("id") Long id, @Param("repoName") String repoName);
    
}
