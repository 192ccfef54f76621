package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.model.DescribeServersRequestData;
import io.swagger.client.model.DescribeServersResponse;

/**
 * Broker server operations.
 */
public class ServersApi {
    private ApiClient localVarApiClient = new ApiClient();

    public void setApiClient(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    /**
     * Describes the servers whose ids are given, or all servers when none are.
     */
    public DescribeServersResponse describeServers(DescribeServersRequestData body) throws ApiException {
        return localVarApiClient.invokeApi("/describeServers", body,
                new TypeToken<DescribeServersResponse>(){}.getType());
    }
}
