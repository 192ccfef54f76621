package io.swagger.client;

/**
 * An answer outside 2xx: the HTTP status code and its reason phrase.
 */
public class ApiException extends Exception {
    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
