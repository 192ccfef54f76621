package io.swagger.client;

/**
 * Failure of an API call: either the server answered outside 2xx (code and body kept), or the
 * request could not be built or sent (code 0, cause kept).
 */
public class ApiException extends Exception {
    private int code = 0;
    private String responseBody = null;

    public ApiException(Throwable throwable) {
        super(throwable);
    }

    public ApiException(int code, String message, String responseBody) {
        super(message);
        this.code = code;
        this.responseBody = responseBody;
    }

    public int getCode() {
        return code;
    }

    public String getResponseBody() {
        return responseBody;
    }
}
