package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Response;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.ApiResponse;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.ProgressRequestBody;
import io.swagger.client.ProgressResponseBody;
import io.swagger.client.model.BaseResponse;
import io.swagger.client.model.InlineResponse2003;
import io.swagger.client.model.InlineResponse201CustomerAccountsList;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CustomerAccountApi {
    /**
     * Each operation reads this field while it runs to escape path values, format headers, and
     * build and run the Call, so a client set through setApiClient is used from the next operation
     * onward.
     */
    private ApiClient apiClient;

    public CustomerAccountApi() {
        // Uses the client that Configuration.getDefaultApiClient returns at construction time; if
        // the default is replaced later, this instance does not pick up the new one.
        this(Configuration.getDefaultApiClient());
    }

    public CustomerAccountApi(ApiClient apiClient) {
        // No null check is made here. A null client first fails inside an operation, after its
        // required-argument checks pass.
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    public void setApiClient(ApiClient apiClient) {
        // Swaps the client for operations started after this call.
        this.apiClient = apiClient;
    }

    /* Build call for getCustomerAccount */
    private Call getCustomerAccountCall(String channel, String partner,
                                        String product, String timestamp, String idempotentRequestKey,
                                        String requestor, String requestorType, String ID_ACCOUNT, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener)
            throws ApiException {
        // This GET carries no body. The path above inserts ID_ACCOUNT after
        // apiClient.escapeString, and ID_ACCOUNT is non-null here because the only caller,
        // getCustomerAccountValidateBeforeCall, rejects null before calling this method, so
        // toString cannot throw.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/customeraccounts/{ID_ACCOUNT}"
                .replaceAll("\\{" + "format" + "\\}", "json")
                .replaceAll("\\{" + "ID_ACCOUNT" + "\\}", apiClient.escapeString(ID_ACCOUNT.toString()));

        // This operation has no query parameters, but buildCall still receives an empty list.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        // Seven caller values become headers, with snake_case names where the Java name differs:
        // idempotentRequestKey is sent as idempotent_request_key and requestorType as
        // requestor_type. Validation has already rejected null for all seven, so on this path each
        // put runs.
        if (channel != null)
            localVarHeaderParams.put("channel", apiClient.parameterToString(channel));
        if (partner != null)
            localVarHeaderParams.put("partner", apiClient.parameterToString(partner));
        if (product != null)
            localVarHeaderParams.put("product", apiClient.parameterToString(product));
        if (timestamp != null)
            localVarHeaderParams.put("timestamp", apiClient.parameterToString(timestamp));
        if (idempotentRequestKey != null)
            localVarHeaderParams.put("idempotent_request_key", apiClient.parameterToString(idempotentRequestKey));
        if (requestor != null)
            localVarHeaderParams.put("requestor", apiClient.parameterToString(requestor));
        if (requestorType != null)
            localVarHeaderParams.put("requestor_type", apiClient.parameterToString(requestorType));

        // The form map stays empty because this GET sends nothing as form data.
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // Accept is added only when selectHeaderAccept returns non-null for the JSON list.
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        // Unlike Accept, Content-Type is put without a null test, so whatever
        // selectHeaderContentType returns goes into the map.
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // The interceptor is registered on the client returned by getHttpClient, not on this one
        // call. The built Call keeps its own copy of the interceptor list, so the client drops it
        // again once the Call is built. It is added only when a download listener is supplied,
        // which in this class happens only on the async path with a non-null callback.
        Interceptor progressInterceptor = null;
        if(progressListener != null) {
            // Proceeds with the request first, then rebuilds the response through newBuilder,
            // which keeps its status and headers. The body is swapped for a ProgressResponseBody,
            // so reading it reports bytes to progressListener.
            progressInterceptor = new com.squareup.okhttp.Interceptor() {
                @Override
                public com.squareup.okhttp.Response intercept(Interceptor.Chain chain) throws IOException {
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            };
            // Must be added before buildCall below, because the Call is built from the client in
            // its current state.
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        // The array of auth names is empty, so buildCall gets no authentication scheme to apply to
        // this request.
        String[] localVarAuthNames = new String[] { };
        try {
            // The finally block runs whether buildCall returns or throws, so a failed build does
            // not leave the download wrapper on the shared client, where it would wrap unrelated
            // calls.
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Checks the eight required arguments in a fixed order and throws ApiException for the first
     * null it finds, before any header or path is built. For example, with both channel and
     * ID_ACCOUNT null, the message names channel. Empty strings pass these checks. The builder is
     * reached only after every check passes, which it relies on for ID_ACCOUNT.toString.
     */
    @SuppressWarnings("rawtypes")
    private Call getCustomerAccountValidateBeforeCall(String channel, String partner,
                                                      String product, String timestamp, String idempotentRequestKey,
                                                      String requestor, String requestorType, String ID_ACCOUNT, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {

        // verify the required parameter 'channel' is set
        if (channel == null) {
            throw new ApiException("Missing the required parameter 'channel' when calling getCustomerAccount(Async)");
        }

        // verify the required parameter 'partner' is set
        if (partner == null) {
            throw new ApiException("Missing the required parameter 'partner' when calling getCustomerAccount(Async)");
        }

        // verify the required parameter 'product' is set
        if (product == null) {
            throw new ApiException("Missing the required parameter 'product' when calling getCustomerAccount(Async)");
        }

        // verify the required parameter 'timestamp' is set
        if (timestamp == null) {
            throw new ApiException("Missing the required parameter 'timestamp' when calling getCustomerAccount(Async)");
        }

        // verify the required parameter 'idempotentRequestKey' is set
        if (idempotentRequestKey == null) {
            throw new ApiException("Missing the required parameter 'idempotentRequestKey' when calling getCustomerAccount(Async)");
        }

        // verify the required parameter 'requestor' is set
        if (requestor == null) {
            throw new ApiException("Missing the required parameter 'requestor' when calling getCustomerAccount(Async)");
        }

        // verify the required parameter 'requestorType' is set
        if (requestorType == null) {
            throw new ApiException("Missing the required parameter 'requestorType' when calling getCustomerAccount(Async)");
        }

        // verify the required parameter 'ID_ACCOUNT' is set
        if (ID_ACCOUNT == null) {
            throw new ApiException("Missing the required parameter 'ID_ACCOUNT' when calling getCustomerAccount(Async)");
        }


        // Both listeners pass straight through. When they are null, no progress is reported and no
        // interceptor is installed.
        com.squareup.okhttp.Call call = getCustomerAccountCall(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_ACCOUNT, progressListener, progressRequestListener);
        return call;
    }

    /*
     * Fetches a Customer Account
     * Fetches a Customer Account
     * @return BaseResponse
     */
    public BaseResponse getCustomerAccount(String channel, String partner,
                                           String product, String timestamp, String idempotentRequestKey,
                                           String requestor, String requestorType, String ID_ACCOUNT) throws ApiException {

        // Delegates to the WithHttpInfo variant, then copies the HTTP status from the wrapper into
        // the body, because this method returns only the body. For example, a response with status
        // 200 whose body decoded to InlineResponse201CustomerAccountsList comes back with
        // httpStatusCode 200.
        ApiResponse<BaseResponse> resp = getCustomerAccountWithHttpInfo(channel, partner, product,
                timestamp, idempotentRequestKey, requestor, requestorType, ID_ACCOUNT);
        // If the data is null or of another BaseResponse type, the instanceof test fails and the
        // data is returned as is, with no status set.
        if (resp.getData() instanceof InlineResponse201CustomerAccountsList) {
            InlineResponse201CustomerAccountsList base = (InlineResponse201CustomerAccountsList) resp.getData();
            base.setHttpStatusCode(resp.getHttpStatusCode());
            return base;
        } else {
            return resp.getData();
        }
    }

    /*
     * Fetches a Customer Account
     * Fetches a Customer Account
     * @return ApiResponse<BaseResponse>
     */
    public ApiResponse<BaseResponse> getCustomerAccountWithHttpInfo(String channel,
                                                                    String partner, String product, String timestamp,
                                                                    String idempotentRequestKey, String requestor, String requestorType,
                                                                    String ID_ACCOUNT) throws ApiException {
        // The synchronous path passes null for both listeners, so no interceptor is added while
        // the Call is built.
        com.squareup.okhttp.Call call = getCustomerAccountValidateBeforeCall(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_ACCOUNT, null, null);
        // The anonymous TypeToken subclass keeps the concrete model type at runtime, which erasure
        // would otherwise lose. execute is given this type even though the declared result is
        // ApiResponse<BaseResponse>.
        Type localVarReturnType = new TypeToken<InlineResponse201CustomerAccountsList>() {}.getType();
        // The idempotency key is passed to execute here and is also sent as the
        // idempotent_request_key header.
        return apiClient.execute(call, localVarReturnType, idempotentRequestKey);
    }

    /*
     * Fetches a Customer Account (asynchronously)
     * Fetches a Customer Account
     */
    public com.squareup.okhttp.Call getCustomerAccountAsync(String channel,
                                                            String partner, String product, String timestamp,
                                                            String idempotentRequestKey, String requestor, String requestorType,
                                                            String ID_ACCOUNT, final ApiCallback<InlineResponse201CustomerAccountsList> callback) throws ApiException {

        // With a null callback both listeners stay null, so the builder installs no download
        // wrapper and buildCall gets no upload listener.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        if (callback != null) {
            // Forwards download progress (bytes read, total length, done flag) to the callback.
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            // Forwards upload progress to the callback in the same three-value form.
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        // Validation and building run on the calling thread, so a missing required argument throws
        // ApiException from this method and never reaches the callback.
        com.squareup.okhttp.Call call = getCustomerAccountValidateBeforeCall(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_ACCOUNT, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<InlineResponse201CustomerAccountsList>() {}.getType();
        // The decode type given here must match the callback's type parameter,
        // InlineResponse201CustomerAccountsList.
        apiClient.executeAsync(call, localVarReturnType, callback);
        // The Call already started by executeAsync is returned, so the caller can cancel it
        // through OkHttp's Call.cancel.
        return call;
    }
    /* Build call for retrieveCustomerAccounts */
    private Call retrieveCustomerAccountsCall(String channel, String partner,
                                              String product,
                                              String timestamp,
                                              String idempotentRequestKey,
                                              String requestor, String requestorType,
                                              String ID_CUSTOMER, String acctNo,
                                              String acctStatus, String acctSubtype, String limit,
                                              final ProgressResponseBody.ProgressListener progressListener,
                                              final ProgressRequestBody.ProgressRequestListener progressRequestListener)
            throws ApiException {
        // This list operation is a POST whose filters travel as form fields, so the body object
        // stays null and the form map carries the data. ID_CUSTOMER goes into the path the same
        // way ID_ACCOUNT does for a single account, and validation has already ruled out null.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/customers/{ID_CUSTOMER}/customeraccounts/list"
                .replaceAll("\\{" + "format" + "\\}", "json")
                .replaceAll("\\{" + "ID_CUSTOMER" + "\\}",
                        apiClient.escapeString(ID_CUSTOMER.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        // limit is the only query parameter. When limit is null it is left out entirely, so no
        // limit key is sent.
        if (limit != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "limit", limit));
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        // Uses the same header names and mapping as getCustomerAccountCall, and validation has
        // again ruled out null for all seven values.
        if (channel != null)
            localVarHeaderParams.put("channel", apiClient.parameterToString(channel));
        if (partner != null)
            localVarHeaderParams.put("partner", apiClient.parameterToString(partner));
        if (product != null)
            localVarHeaderParams.put("product", apiClient.parameterToString(product));
        if (timestamp != null)
            localVarHeaderParams.put("timestamp",
                    apiClient.parameterToString(timestamp));
        if (idempotentRequestKey != null)
            localVarHeaderParams.put("idempotent_request_key",
                    apiClient.parameterToString(idempotentRequestKey));
        if (requestor != null)
            localVarHeaderParams.put("requestor",
                    apiClient.parameterToString(requestor));
        if (requestorType != null)
            localVarHeaderParams.put("requestor_type",
                    apiClient.parameterToString(requestorType));

        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        // Each filter that is null is left out of the form map. For example, acctNo set with
        // acctStatus and acctSubtype both null sends only acct_no. The filters are stored as
        // given, without parameterToString.
        if (acctNo != null)
            localVarFormParams.put("acct_no", acctNo);
        if (acctStatus != null)
            localVarFormParams.put("acct_status", acctStatus);
        if (acctSubtype != null)
            localVarFormParams.put("acct_subtype", acctSubtype);

        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null)
            localVarHeaderParams.put("Accept", localVarAccept);

        // The content type is form-urlencoded to match the form map, while the Accept list stays
        // JSON.
        final String[] localVarContentTypes = {
                "application/x-www-form-urlencoded"
        };
        final String localVarContentType = apiClient
                .selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Uses the same add, build and remove sequence as the single-account builder. A wrapper is
        // installed only when the caller supplied a download listener.
        Interceptor progressInterceptor = null;
        if (progressListener != null) {
            progressInterceptor = new com.squareup.okhttp.Interceptor() {
                        @Override
                        public com.squareup.okhttp.Response intercept(Interceptor.Chain chain)
                                throws IOException {
                            com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                            return originalResponse.newBuilder()
                                    .body(new ProgressResponseBody(
                                            originalResponse.body(), progressListener))
                                    .build();
                        }
                    };
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        String[] localVarAuthNames = new String[]{};
        try {
            // POST is the method here, unlike the other two operations, which use GET. The form
            // map is what buildCall receives as content.
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams,
                    localVarPostBody, localVarHeaderParams, localVarFormParams,
                    localVarAuthNames, progressRequestListener);
        } finally {
            // Removal in finally keeps the shared client's interceptor list as it was, even when
            // buildCall throws.
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Checks the eight required arguments in order, and the first null found decides the message.
     * acctNo, acctStatus, acctSubtype and limit are optional and go unchecked, so any of them may
     * be null.
     */
    @SuppressWarnings("rawtypes")
    private Call retrieveCustomerAccountsValidateBeforeCall(String channel,
                                                            String partner, String product, String timestamp,
                                                            String idempotentRequestKey, String requestor,
                                                            String requestorType, String ID_CUSTOMER,
                                                            String acctNo, String acctStatus, String acctSubtype, String limit,
                                                            final ProgressResponseBody.ProgressListener progressListener,
                                                            final ProgressRequestBody.ProgressRequestListener progressRequestListener)
            throws ApiException {

        // verify the required parameter 'channel' is set
        if (channel == null) {
            throw new ApiException(
                    "Missing the required parameter 'channel' when calling retrieveCustomerAccounts(Async)");
        }

        // verify the required parameter 'partner' is set
        if (partner == null) {
            throw new ApiException(
                    "Missing the required parameter 'partner' when calling retrieveCustomerAccounts(Async)");
        }

        // verify the required parameter 'product' is set
        if (product == null) {
            throw new ApiException(
                    "Missing the required parameter 'product' when calling retrieveCustomerAccounts(Async)");
        }

        // verify the required parameter 'timestamp' is set
        if (timestamp == null) {
            throw new ApiException(
                    "Missing the required parameter 'timestamp' when calling retrieveCustomerAccounts(Async)");
        }

        // verify the required parameter 'idempotentRequestKey' is set
        if (idempotentRequestKey == null) {
            throw new ApiException(
                    "Missing the required parameter 'idempotentRequestKey' when calling retrieveCustomerAccounts(Async)");
        }

        // verify the required parameter 'requestor' is set
        if (requestor == null) {
            throw new ApiException(
                    "Missing the required parameter 'requestor' when calling retrieveCustomerAccounts(Async)");
        }

        // verify the required parameter 'requestorType' is set
        if (requestorType == null) {
            throw new ApiException(
                    "Missing the required parameter 'requestorType' when calling retrieveCustomerAccounts(Async)");
        }

        // verify the required parameter 'ID_CUSTOMER' is set
        if (ID_CUSTOMER == null) {
            throw new ApiException(
                    "Missing the required parameter 'ID_CUSTOMER' when calling retrieveCustomerAccounts(Async)");
        }

        // Optional filters pass through untouched, and the builder decides per value whether to
        // send it.
        com.squareup.okhttp.Call call = retrieveCustomerAccountsCall(channel,
                partner, product, timestamp, idempotentRequestKey, requestor,
                requestorType, ID_CUSTOMER, acctNo, acctStatus, acctSubtype, limit,
                progressListener, progressRequestListener);
        return call;

    }

    /*
     * Retrieve Customer Accounts
     * Retrieve All Customer Accounts Based on Filter Args
     *
     * @return BaseResponse
     */
    public BaseResponse retrieveCustomerAccounts(String channel, String partner,
                                                 String product, String timestamp, String idempotentRequestKey,
                                                 String requestor, String requestorType, String ID_CUSTOMER,
                                                 String acctNo, String acctStatus, String acctSubtype, String limit) throws ApiException {
        // Delegates to the WithHttpInfo variant and copies the HTTP status into the body when it
        // decoded as InlineResponse2003. For example, a status 201 response returns an
        // InlineResponse2003 whose httpStatusCode is 201.
        ApiResponse<BaseResponse> resp = retrieveCustomerAccountsWithHttpInfo(channel, partner, product,
                timestamp, idempotentRequestKey, requestor, requestorType, ID_CUSTOMER, acctNo, acctStatus,
                acctSubtype, limit);
        // When the data is null or of another type, it is returned without the status.
        if (resp.getData() instanceof InlineResponse2003) {
            InlineResponse2003 base = (InlineResponse2003) resp.getData();
            base.setHttpStatusCode(resp.getHttpStatusCode());
            return base;
        } else {
            return resp.getData();
        }
    }

    /**
     * Retrieve Customer Accounts
     * Retrieve All Customer Accounts Based on Filter Args
     *
     * @return ApiResponse<BaseResponse>
     */
    public ApiResponse<BaseResponse> retrieveCustomerAccountsWithHttpInfo(String channel,
                                                                          String partner, String product, String timestamp,
                                                                          String idempotentRequestKey, String requestor, String requestorType,
                                                                          String ID_CUSTOMER, String acctNo, String acctStatus, String acctSubtype, String limit) throws ApiException {
        // Passes null for both listeners, so the synchronous path never touches the interceptor
        // list.
        com.squareup.okhttp.Call call = retrieveCustomerAccountsValidateBeforeCall(channel, partner, product, timestamp, idempotentRequestKey,
                requestor, requestorType, ID_CUSTOMER, acctNo, acctStatus, acctSubtype,
                limit, null, null);
        // InlineResponse2003 is the decode type for both list operations, this one and the page
        // operation.
        Type localVarReturnType = new TypeToken<InlineResponse2003>() {
        }.getType();
        // The idempotency key goes to execute alongside the Call and the decode type.
        return apiClient.execute(call, localVarReturnType, idempotentRequestKey);
    }

    /**
     * Retrieve Customer Accounts (asynchronously)
     * Retrieve All Customer Accounts Based on Filter Args
     *
     *
     *
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public com.squareup.okhttp.Call retrieveCustomerAccountsAsync(String channel,
                                                                  String partner, String product, String timestamp,
                                                                  String idempotentRequestKey, String requestor, String requestorType,
                                                                  String ID_CUSTOMER,
                                                                  String acctNo, String acctStatus, String acctSubtype, String limit,
                                                                  final ApiCallback<InlineResponse2003> callback)
            throws ApiException {

        // Both listeners exist only when a callback is given.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        if (callback != null) {
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength,
                                   boolean done) {
                    // Reports download progress to the callback.
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten,
                                              long contentLength, boolean done) {
                    // Reports upload progress to the callback.
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        // Argument checks run before anything is sent, so a null ID_CUSTOMER throws here instead
        // of calling the callback.
        com.squareup.okhttp.Call call = retrieveCustomerAccountsValidateBeforeCall(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_CUSTOMER, acctNo, acctStatus, acctSubtype, limit, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<InlineResponse2003>() {
        }.getType();
        // The decode type must match the callback's type parameter, InlineResponse2003.
        apiClient.executeAsync(call, localVarReturnType, callback);
        // Returning the started Call lets the caller cancel it.
        return call;

    }

    /* Build call for retrieveCustomerAccountsPage */
    private Call retrieveCustomerAccountsPageCall(String queryId,
                                                  String channel, String partner, String product, String timestamp,
                                                  String idempotentRequestKey, String requestor, String requestorType,
                                                  String ID_CUSTOMER, String afterObject, String beforeObject, String limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // Uses the same path as the filtered list, but as a GET with no body and no form fields.
        // The page is chosen entirely by query parameters, and the caller's context travels in
        // headers.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/customers/{ID_CUSTOMER}/customeraccounts/list"
                .replaceAll("\\{" + "format" + "\\}", "json").replaceAll(
                        "\\{" + "ID_CUSTOMER" + "\\}",
                        apiClient.escapeString(ID_CUSTOMER.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        // queryId is required, so query_id is always added. after_object, before_object and limit
        // follow only when non-null, in that order. For example, queryId set, afterObject set,
        // beforeObject null and limit "10" give the pairs query_id, after_object and limit.
        if (queryId != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "query_id", queryId));
        if (afterObject != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "after_object", afterObject));
        if (beforeObject != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "before_object", beforeObject));
        if (limit != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "limit", limit));

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();

        // Uses the same seven headers as the other two operations, all of them non-null after
        // validation.
        if (channel != null)
            localVarHeaderParams.put("channel", apiClient.parameterToString(channel));
        if (partner != null)
            localVarHeaderParams.put("partner", apiClient.parameterToString(partner));
        if (product != null)
            localVarHeaderParams.put("product", apiClient.parameterToString(product));
        if (timestamp != null)
            localVarHeaderParams.put("timestamp",
                    apiClient.parameterToString(timestamp));
        if (idempotentRequestKey != null)
            localVarHeaderParams.put("idempotent_request_key",
                    apiClient.parameterToString(idempotentRequestKey));
        if (requestor != null)
            localVarHeaderParams.put("requestor",
                    apiClient.parameterToString(requestor));
        if (requestorType != null)
            localVarHeaderParams.put("requestor_type",
                    apiClient.parameterToString(requestorType));

        // The form map stays empty because paging sends no form data.
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        // The content type is JSON, though this GET sends no body.
        localVarHeaderParams.put("Content-Type", localVarContentType);

        Interceptor progressInterceptor = null;
        // The download wrapper is added only when the async path supplied a listener, and it lives
        // on the shared client until the finally block below.
        if(progressListener != null) {
            progressInterceptor = new com.squareup.okhttp.Interceptor() {
                @Override
                public com.squareup.okhttp.Response intercept(Interceptor.Chain chain) throws IOException {
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                            .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                            .build();
                }
            };
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        String[] localVarAuthNames = new String[] { };
        try {
            // GET with the four query pairs built above and the empty form map.
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams,localVarAuthNames, progressRequestListener);
        } finally {
            // Takes the wrapper off again whether or not buildCall succeeded.
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }

    /**
     * Checks nine required arguments, starting with queryId, and throws for the first null.
     * afterObject, beforeObject and limit are optional and may all be null, in which case only
     * query_id is sent as a query parameter.
     */
    @SuppressWarnings("rawtypes")
    private Call retrieveCustomerAccountsPageValidateBeforeCall(
            String queryId, String channel, String partner, String product,
            String timestamp, String idempotentRequestKey, String requestor,
            String requestorType, String ID_CUSTOMER, String afterObject, String beforeObject,
            String limit, final ProgressResponseBody.ProgressListener progressListener,
            final ProgressRequestBody.ProgressRequestListener progressRequestListener)
            throws ApiException {

        // verify the required parameter 'queryId' is set
        if (queryId == null) {
            throw new ApiException(
                    "Missing the required parameter 'queryId' when calling retrieveCustomerAccountsPage(Async)");
        }

        // verify the required parameter 'channel' is set
        if (channel == null) {
            throw new ApiException(
                    "Missing the required parameter 'channel' when calling retrieveCustomerAccountsPage(Async)");
        }

        // verify the required parameter 'partner' is set
        if (partner == null) {
            throw new ApiException(
                    "Missing the required parameter 'partner' when calling retrieveCustomerAccountsPage(Async)");
        }

        // verify the required parameter 'product' is set
        if (product == null) {
            throw new ApiException(
                    "Missing the required parameter 'product' when calling retrieveCustomerAccountsPage(Async)");
        }

        // verify the required parameter 'timestamp' is set
        if (timestamp == null) {
            throw new ApiException(
                    "Missing the required parameter 'timestamp' when calling retrieveCustomerAccountsPage(Async)");
        }

        // verify the required parameter 'idempotentRequestKey' is set
        if (idempotentRequestKey == null) {
            throw new ApiException(
                    "Missing the required parameter 'idempotentRequestKey' when calling retrieveCustomerAccountsPage(Async)");
        }

        // verify the required parameter 'requestor' is set
        if (requestor == null) {
            throw new ApiException(
                    "Missing the required parameter 'requestor' when calling retrieveCustomerAccountsPage(Async)");
        }

        // verify the required parameter 'requestorType' is set
        if (requestorType == null) {
            throw new ApiException(
                    "Missing the required parameter 'requestorType' when calling retrieveCustomerAccountsPage(Async)");
        }

        // verify the required parameter 'ID_CUSTOMER' is set
        if (ID_CUSTOMER == null) {
            throw new ApiException(
                    "Missing the required parameter 'ID_CUSTOMER' when calling retrieveCustomerAccountsPage(Async)");
        }

        // Argument order differs from the list builder: queryId comes first and the two cursors
        // sit before limit.
        com.squareup.okhttp.Call call = retrieveCustomerAccountsPageCall(
                queryId, channel, partner, product, timestamp,
                idempotentRequestKey, requestor, requestorType, ID_CUSTOMER, afterObject, beforeObject, limit, progressListener, progressRequestListener);
        return call;

    }

    /*
     * Retrieve Customer Accounts
     * Retrieve All Customer Accounts Based on Filter Args
     *
     * @return BaseResponse
     */
    public BaseResponse retrieveCustomerAccountsPage(String queryId, String channel,
                                                     String partner, String product, String timestamp,
                                                     String idempotentRequestKey, String requestor, String requestorType,
                                                     String ID_CUSTOMER, String afterObject, String beforeObject, String limit) throws ApiException {
        // Delegates to the WithHttpInfo variant and copies the HTTP status into an
        // InlineResponse2003 body. Any other data, null included, is returned unchanged.
        ApiResponse<BaseResponse> resp = retrieveCustomerAccountsPageWithHttpInfo(queryId, channel, partner, product,
                timestamp, idempotentRequestKey, requestor, requestorType, ID_CUSTOMER, afterObject, beforeObject,
                limit);
        if (resp.getData() instanceof InlineResponse2003) {
            InlineResponse2003 base = (InlineResponse2003) resp.getData();
            base.setHttpStatusCode(resp.getHttpStatusCode());
            return base;
        } else {
            return resp.getData();
        }
    }

    /*
     * Retrieve Customer Accounts
     * Retrieve All Customer Accounts Based on Filter Args
     *
     * @return ApiResponse<BaseResponse>
     */
    public ApiResponse<BaseResponse> retrieveCustomerAccountsPageWithHttpInfo(String queryId,
                                                                              String channel, String partner, String product, String timestamp,
                                                                              String idempotentRequestKey, String requestor, String requestorType,
                                                                              String ID_CUSTOMER, String afterObject, String beforeObject, String limit) throws ApiException {
        // Passes no listeners, so building leaves the shared interceptor list untouched.
        com.squareup.okhttp.Call call = retrieveCustomerAccountsPageValidateBeforeCall(queryId, channel, partner, product,
                timestamp, idempotentRequestKey, requestor, requestorType, ID_CUSTOMER,
                afterObject, beforeObject, limit, null, null);
        // Decodes a page into the same model as the filtered list.
        Type localVarReturnType = new TypeToken<InlineResponse2003>() {
        }.getType();
        // The idempotency key is passed through to execute.
        return apiClient.execute(call, localVarReturnType, idempotentRequestKey);
    }

    /*
     * Retrieve Customer Accounts (asynchronously)
     * Retrieve All Customer Accounts Based on Filter Args
     *
     *
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public com.squareup.okhttp.Call retrieveCustomerAccountsPageAsync(String queryId,
                                                                      String channel, String partner, String product, String timestamp,
                                                                      String idempotentRequestKey, String requestor, String requestorType,
                                                                      String ID_CUSTOMER, String afterObject, String beforeObject, String limit,
                                                                      final ApiCallback<InlineResponse2003> callback)
            throws ApiException {

        // Without a callback there are no progress listeners, so no download wrapper is installed.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        if (callback != null) {
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength,
                                   boolean done) {
                    // Forwards download progress to the callback.
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten,
                                              long contentLength, boolean done) {
                    // Forwards upload progress to the callback.
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        // Throws ApiException here, before any request, if queryId or another required argument is
        // null.
        com.squareup.okhttp.Call call = retrieveCustomerAccountsPageValidateBeforeCall(queryId, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_CUSTOMER, afterObject, beforeObject, limit, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<InlineResponse2003>() {
        }.getType();
        // The callback receives results decoded as InlineResponse2003.
        apiClient.executeAsync(call, localVarReturnType, callback);
        // Returns the Call already started by executeAsync, so the caller can cancel it.
        return call;

    }
}
