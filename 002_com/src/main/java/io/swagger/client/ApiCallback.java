package io.swagger.client;

/**
 * Callback for the asynchronous API calls.
 *
 * @param <T> The return type
 */
public interface ApiCallback<T> {
    /** Called when the request could not be sent or its answer could not be read. */
    void onFailure(ApiException e, int statusCode);

    /** Called with the deserialized answer; a non-2xx answer arrives as an ErrorsResponse. */
    void onSuccess(T result, int statusCode);

    void onUploadProgress(long bytesWritten, long contentLength, boolean done);

    void onDownloadProgress(long bytesRead, long contentLength, boolean done);
}
