/*
 * Runs the same create, update, list and read round trip as the test-case client, but through
 * FileControllerApi, whose create and update calls take no branch argument. A RepositoryServer is
 * started for each test and stopped afterwards, and the specs project is initialised before any
 * file call.
 */
package io.swagger.client.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import backend.stubs.repository.RepositoryServer;

import io.swagger.client.ApiClient;
import io.swagger.client.model.CreateFilePayload;
import io.swagger.client.model.FileDTO;
import io.swagger.client.model.ProjectDTO;
import io.swagger.client.model.UpdateFilePayload;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** A Feign client of FileControllerApi against the repository stand-in. */
class FileControllerApiTest {

    private RepositoryServer server;
    private ApiClient apiClient;

    @BeforeEach
    void start() throws Exception {
        server = RepositoryServer.start(0);
        apiClient = new ApiClient().setBasePath("http://127.0.0.1:" + server.getPort());
    }

    @AfterEach
    void stop() {
        server.stop();
    }

    @Test
    void createsUpdatesListsAndReadsFilesOfTheDefaultBranch() {
        apiClient.buildClient(ProjectControllerApi.class).initProjectUsingPOST(new ProjectDTO().repoName("specs"));
        FileControllerApi api = apiClient.buildClient(FileControllerApi.class);
        String name = "checkout cart.feature";

        // With no branch given, the returned FileDTO must name master as its branch.
        FileDTO created = api.createFileUsingPOST(new CreateFilePayload().fileName(name).content("v1"), "specs");
        assertEquals("master", created.getBranch());
        // Unlike the test-case client, update returns the stored file, so its content is checked
        // directly.
        assertEquals("v2", api.updateFileUsingPUT("specs", new UpdateFilePayload().fileName(name).content("v2")).getContent());

        assertEquals(name, api.getAllFilesUsingGET("specs").get(0).getFileName());
        assertEquals("v2", api.getSingleFileUsingGET(name, "specs").getContent());
        // The query-parameter overload must find the same file by name.
        assertEquals("v2", api.getSingleFileUsingGET("specs",
                new FileControllerApi.GetSingleFileUsingGETQueryParams().fileName(name)).getContent());
    }
}
