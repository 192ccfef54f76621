package io.swagger.client.auth;

import org.springframework.http.HttpHeaders;
import org.springframework.util.MultiValueMap;

/**
 * Implementations return nothing, so credentials must be added to the passed maps.
 */
public interface Authentication {
    /**
     * Apply authentication settings to header and query params.
     */
    void applyToParams(MultiValueMap<String, String> queryParams, HttpHeaders headerParams);
}
