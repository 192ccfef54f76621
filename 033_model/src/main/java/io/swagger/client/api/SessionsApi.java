package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.model.CreateSessionRequestData;
import io.swagger.client.model.CreateSessionsResponse;
import io.swagger.client.model.DeleteSessionRequestData;
import io.swagger.client.model.DeleteSessionsResponse;
import io.swagger.client.model.DescribeSessionsRequestData;
import io.swagger.client.model.DescribeSessionsResponse;
import io.swagger.client.model.GetSessionScreenshotRequestData;
import io.swagger.client.model.GetSessionScreenshotsResponse;

import java.util.List;

/**
 * Broker session operations.
 */
public class SessionsApi {
    private ApiClient localVarApiClient = new ApiClient();

    public void setApiClient(ApiClient apiClient) {
        this.localVarApiClient = apiClient;
    }

    /**
     * Creates sessions; each request is answered in the successful or the unsuccessful list.
     */
    public CreateSessionsResponse createSessions(List<CreateSessionRequestData> body) throws ApiException {
        return localVarApiClient.invokeApi("/createSessions", body,
                new TypeToken<CreateSessionsResponse>(){}.getType());
    }

    /**
     * Gets the screenshots of sessions.
     */
    public GetSessionScreenshotsResponse getSessionScreenshots(List<GetSessionScreenshotRequestData> body) throws ApiException {
        return localVarApiClient.invokeApi("/getSessionScreenshots", body,
                new TypeToken<GetSessionScreenshotsResponse>(){}.getType());
    }

    /**
     * Describes the sessions whose ids are given, or all sessions when none are.
     */
    public DescribeSessionsResponse describeSessions(DescribeSessionsRequestData body) throws ApiException {
        return localVarApiClient.invokeApi("/describeSessions", body,
                new TypeToken<DescribeSessionsResponse>(){}.getType());
    }

    /**
     * Deletes sessions; each request is answered in the successful or the unsuccessful list.
     */
    public DeleteSessionsResponse deleteSessions(List<DeleteSessionRequestData> body) throws ApiException {
        return localVarApiClient.invokeApi("/deleteSessions", body,
                new TypeToken<DeleteSessionsResponse>(){}.getType());
    }
}
