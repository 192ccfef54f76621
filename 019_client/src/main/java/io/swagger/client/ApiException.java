package io.swagger.client;

/**
 * Failure of an API call: either the server answered outside 2xx (status and body in the message),
 * or the request could not be built or sent (cause kept).
 */
public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }

    public ApiException(Throwable throwable) {
        super(throwable);
    }
}
