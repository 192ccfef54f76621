/*
 * Drives TestCaseControllerApi over real HTTP against a RepositoryServer that is started before
 * each test and stopped after it, so no file state carries between tests. The test first
 * initialises the specs project through ProjectControllerApi. It then creates one file on master
 * and overwrites its content, and checks that the list and both single-file lookups return the
 * updated file.
 */
package io.swagger.client.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import backend.stubs.repository.RepositoryServer;

import io.swagger.client.ApiClient;
import io.swagger.client.model.CreateFilePayload;
import io.swagger.client.model.FileResponse;
import io.swagger.client.model.ProjectDTO;
import io.swagger.client.model.ResponseEntity;
import io.swagger.client.model.UpdateFilePayload;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** A Feign client of TestCaseControllerApi against the repository stand-in. */
class TestCaseControllerApiTest {

    private RepositoryServer server;
    private ApiClient apiClient;

    @BeforeEach
    void start() throws Exception {
        // The base path uses the port that getPort() reports, not the 0 passed to start.
        server = RepositoryServer.start(0);
        apiClient = new ApiClient().setBasePath("http://127.0.0.1:" + server.getPort());
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    @Test
    void createsUpdatesListsAndReadsFiles() {
        apiClient.buildClient(ProjectControllerApi.class).initProjectUsingPOST(new ProjectDTO().repoName("specs"));
        TestCaseControllerApi api = apiClient.buildClient(TestCaseControllerApi.class);
        // The space and plus sign must come back unchanged from the list and from both lookups.
        String name = "log in+out.feature";

        ResponseEntity created = api.createFileUsingPOST("master", new CreateFilePayload().fileName(name).content("v1"), "specs");
        assertEquals(201, created.getStatusCodeValue());
        api.updateFileUsingPUT("master", "specs", new UpdateFilePayload().fileName(name).content("v2"));

        List<FileResponse> all = api.getAllFilesUsingGET("specs");
        // Exactly one entry shows that the update replaced the file rather than adding a second
        // one.
        assertEquals(1, all.size());
        assertEquals(name, all.get(0).getFileName());
        assertEquals("v2", api.getSingleFileUsingGET(name, "specs").getContent());
        assertEquals("v2", api.getSingleFileUsingGET("specs",
                new TestCaseControllerApi.GetSingleFileUsingGETQueryParams().fileName(name)).getContent());
    }
}
