package io.swagger.client.api;

import io.swagger.client.ApiClient;

/**
 * Broker session connection data operations (none is called yet).
 */
public class GetSessionConnectionDataApi {
    private ApiClient localVarApiClient = new ApiClient();

    public void setApiClient(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }
}
