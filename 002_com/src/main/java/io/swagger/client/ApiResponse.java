package io.swagger.client;

/**
 * The HTTP status code of an answer together with its deserialized body.
 *
 * @param <T> The type of data that is deserialized from the response body
 */
public class ApiResponse<T> {
    private final int httpStatusCode;
    private final T data;

    public ApiResponse(int httpStatusCode, T data) {
        this.httpStatusCode = httpStatusCode;
        this.data = data;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public T getData() {
        return data;
    }
}
