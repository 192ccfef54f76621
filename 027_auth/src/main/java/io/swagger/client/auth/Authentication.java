package io.swagger.client.auth;

import java.util.Map;

/**
 * Implementations must write credentials into the given maps; nothing is returned.
 */
public interface Authentication {
    /**
     * Apply authentication settings to header and query params.
     *
     * @param queryParams Map of query parameters
     * @param headerParams Map of header parameters
     */
    public void applyToParams(Map<String, String> queryParams, Map<String, String> headerParams);
}
