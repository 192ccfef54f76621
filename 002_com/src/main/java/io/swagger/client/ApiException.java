package io.swagger.client;

/**
 * Thrown when a call cannot be built or sent, or its answer cannot be read. A non-2xx answer is
 * not an ApiException here: ApiClient.execute hands it back as an ErrorsResponse.
 */
public class ApiException extends Exception {

    private static final long serialVersionUID = 1L;

    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
