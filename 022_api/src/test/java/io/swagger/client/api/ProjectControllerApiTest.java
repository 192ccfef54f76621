/*
 * Runs the project API's Feign client against a local repository server that is started fresh for
 * each test, and follows one project through its whole life: initialize, read back, delete, then a
 * failed read.
 */
package io.swagger.client.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import backend.stubs.repository.RepositoryServer;

import feign.FeignException;

import io.swagger.client.ApiClient;
import io.swagger.client.model.DeleteProjectResponse;
import io.swagger.client.model.InitProjectResponse;
import io.swagger.client.model.ProjectDTO;

import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** A Feign client of ProjectControllerApi against the repository stand-in. */
class ProjectControllerApiTest {

    private RepositoryServer server;
    private ProjectControllerApi api;

    @BeforeEach
    void start() throws Exception {
        // Port 0 is passed, and the base path uses the port read back from the server with
        // getPort.
        server = RepositoryServer.start(0);
        api = new ApiClient().setBasePath("http://127.0.0.1:" + server.getPort()).buildClient(ProjectControllerApi.class);
    }

    @AfterEach
    void stop() {
        // Stopping the server after each test keeps any project from carrying over into the next
        // test.
        server.stop();
    }

    @Test
    void initializesReadsAndDeletesAProject() {
        InitProjectResponse created = api.initProjectUsingPOST(new ProjectDTO().repoName("specs").description("login tests"));
        assertEquals("specs", created.getRepoName());

        // The project comes back as a plain map, so its description and branch list are checked
        // through String.valueOf.
        Map<String, Object> project = api.getProjectUsingGET("specs");
        assertEquals("login tests", String.valueOf(project.get("description")));
        assertTrue(String.valueOf(project.get("branches")).contains("master"), String.valueOf(project));

        DeleteProjectResponse deleted = api.deleteProjectUsingDELETE("specs");
        assertEquals(Boolean.TRUE, deleted.getDeleted());
        // Feign turns the non-2xx answer into a FeignException, and its status must be 404 once
        // the project is gone.
        assertEquals(404, assertThrows(FeignException.class, () -> api.getProjectUsingGET("specs")).status());
    }
}
