package io.swagger.client;

/**
 * Holds the client used by the API classes built without one. It has no host; the SDK always
 * builds its own client from the entity's AuthContext.
 */
public class Configuration {
    private static ApiClient defaultApiClient = new ApiClient(null, null, null, null);

    public static ApiClient getDefaultApiClient() {
        return defaultApiClient;
    }
}
