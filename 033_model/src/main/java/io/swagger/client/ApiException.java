package io.swagger.client;

/**
 * Failure of a broker API call, with the HTTP status code (0 when no answer came).
 */
public class ApiException extends Exception {
    private int code = 0;

    public ApiException(String message) {
        super(message);
    }

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
