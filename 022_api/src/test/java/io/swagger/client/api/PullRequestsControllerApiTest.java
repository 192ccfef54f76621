/*
 * Builds three Feign clients from one ApiClient, so they share one base path, and runs a full pull
 * request flow against a fresh local repository server: create a project, write a file, open a
 * pull request, merge it and read the merged file.
 */
package io.swagger.client.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import backend.stubs.repository.RepositoryServer;

import io.swagger.client.ApiClient;
import io.swagger.client.model.CreateFilePayload;
import io.swagger.client.model.ProjectDTO;
import io.swagger.client.model.PullRequestDTO;
import io.swagger.client.model.PullRequestMergeResponse;
import io.swagger.client.model.PullRequestResponse;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** A Feign client of PullRequestsControllerApi against the repository stand-in. */
class PullRequestsControllerApiTest {

    private RepositoryServer server;
    private ApiClient apiClient;

    @BeforeEach
    void start() throws Exception {
        server = RepositoryServer.start(0);
        // The test keeps the ApiClient rather than a single API because it needs clients of three
        // interfaces.
        apiClient = new ApiClient().setBasePath("http://127.0.0.1:" + server.getPort());
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    @Test
    void createsAndMergesAPullRequestOfABranch() {
        // Every later call names specs, so the project is created first.
        apiClient.buildClient(ProjectControllerApi.class).initProjectUsingPOST(new ProjectDTO().repoName("specs"));
        TestCaseControllerApi files = apiClient.buildClient(TestCaseControllerApi.class);
        // The file is written with feature, the same name the pull request later uses as its
        // source branch.
        files.createFileUsingPOST("feature", new CreateFilePayload().fileName("login.feature").content("Feature: login"), "specs");
        PullRequestsControllerApi api = apiClient.buildClient(PullRequestsControllerApi.class);

        PullRequestResponse created = api.createPullRequestUsingPOST(
                new PullRequestDTO().title("login").sourceBranch("feature").targetBranch("master"), "specs");
        assertEquals("OPEN", created.getStatus());

        // The merge uses the id the server returned rather than a fixed number.
        PullRequestMergeResponse merged = api.mergePullRequestUsingPOST(created.getId(), "specs");
        assertEquals(Boolean.TRUE, merged.getMerged());
        // Read without naming a branch, the file must hold the text that was written on feature.
        assertEquals("Feature: login", files.getSingleFileUsingGET("login.feature", "specs").getContent());
    }
}
