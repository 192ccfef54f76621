package io.swagger.client.api;

import io.swagger.client.ApiClient;

/**
 * Broker session permission operations (none is called yet).
 */
public class SessionPermissionsApi {
    private ApiClient localVarApiClient = new ApiClient();

    public void setApiClient(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }
}
