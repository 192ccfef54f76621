package io.swagger.client.api;

import io.swagger.client.ApiException;

import org.junit.Ignore;
import org.junit.Test;

/**
 * API tests for TasksApi
 */
@Ignore
public class TasksApiTest {

    private final TasksApi api = new TasksApi();

    
    /**
     * List tasks
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void tasksGetTest() throws ApiException {
        String type = null;
        Integer limit = null;
        Integer offset = null;
        // The order is type, then limit, then offset.
        api.tasksGet(type, limit, offset);

        // TODO: test validations
    }
    
    /**
     * Delete task
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void tasksIdDeleteTest() throws ApiException {
        String id = null;
        // The task id is passed as a String, not a number.
        api.tasksIdDelete(id);

        // TODO: test validations
    }
    
    /**
     * Get task status by id
     *
     * @throws ApiException
     *          if the Api call fails
     */
    @Test
    public void tasksIdStatusGetTest() throws ApiException {
        String id = null;
        // Status lookup takes the same String id as delete.
        api.tasksIdStatusGet(id);

        // TODO: test validations
    }
    
}
