package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.ApiResponse;
import io.swagger.client.Configuration;
import io.swagger.client.Pair;
import io.swagger.client.ProgressRequestBody;
import io.swagger.client.ProgressResponseBody;
import io.swagger.client.model.BaseResponse;
import io.swagger.client.model.Body2;
import io.swagger.client.model.Body3;
import io.swagger.client.model.Body4;
import io.swagger.client.model.InlineResponse2001;
import io.swagger.client.model.InlineResponse2002;
import io.swagger.client.model.InlineResponse201FundingAccountsList;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client for the funding-account endpoints. Each operation comes in five forms: a private builder
 * that turns the arguments into an okhttp Call, a private validator that rejects null required
 * arguments and then calls the builder, a blocking method that returns the response model, a
 * WithHttpInfo method that returns the ApiResponse wrapper with the HTTP status code, and an Async
 * method that queues the call and reports through an ApiCallback. Every operation requires the
 * same seven headers: channel, partner, product, timestamp, idempotent request key, requestor and
 * requestor type.
 */
public class FundingAccountApi {
    /**
     * Read each time a call is built rather than captured once, so a later setApiClient changes
     * how calls built after it are made.
     */
    private ApiClient apiClient;

    /**
     * Shares the default client held by Configuration, and any change made to that client, with
     * every other API object built this way.
     */
    public FundingAccountApi() {
        this(Configuration.getDefaultApiClient());
    }

    /**
     * No null check is made here. A null client is only noticed when the first call is built, as a
     * NullPointerException from the path step, after the required parameters have already passed
     * validation.
     */
    public FundingAccountApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    public ApiClient getApiClient() {
        return apiClient;
    }

    /**
     * Takes effect for calls built after this returns. A Call already returned by an Async method
     * was built with the previous client.
     */
    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Build call for addFundingAccount
     * @param body (required)
     * @param channel Channel through which the API will be accessed. (required)
     * @param partner Organization to be used (required)
     * @param product Product to be used (required)
     * @param timestamp Header specific for the API. The time stamp in UTC format for when the request is computed. Example: 2017-01-30T12:34:50Z (required)
     * @param idempotentRequestKey Shared among two or more transactions to associate them with each other.  (required)
     * @param requestor Id of the requestor placing the API request. (required)
     * @param requestorType Type of requestor placing the API request. (required)
     * @param ID_CUSTOMER Customer ID (required)
     * @param progressListener Progress listener
     * @param progressRequestListener Progress request listener
     * @return Call to execute
     * @throws ApiException If fail to serialize the request body object
     */
    private Call addFundingAccountCall(Body2 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_CUSTOMER, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // Add, update and delete send a model as the JSON body; get and both list builders pass
        // null. The path below maps ID_CUSTOMER into the URL, so an ID of "C42" gives
        // /customers/C42/fundingaccounts.
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/customers/{ID_CUSTOMER}/fundingaccounts"
            .replaceAll("\\{" + "format" + "\\}","json")
            .replaceAll("\\{" + "ID_CUSTOMER" + "\\}", apiClient.escapeString(ID_CUSTOMER.toString()));

        // replaceAll treats its first argument as a regular expression, hence the escaped braces
        // in the placeholder patterns. This operation sends no query parameters, but the empty
        // list is still passed to buildCall.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();

        // These header names are the wire names, with snake_case for the two compound ones, and
        // are independent of the Java parameter names. Renaming a parameter must leave these
        // strings alone. A HashMap keeps no header order.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        // Every route into this private builder passes through the validator first, so none of
        // these values is null here and each header is always sent. The guards only matter if the
        // builder is reached some other way.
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

        // The body travels as JSON, so no form fields are collected for this operation.
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
            "application/json"
        };
        // selectHeaderAccept may yield null, and then no Accept header is sent at all rather than
        // an empty one.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
            "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        // Put without a null guard. It declares the JSON body built from the Body2 model.
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Only the Async method with a non-null callback supplies a progressListener. The blocking
        // and WithHttpInfo paths pass null and never register this interceptor.
        com.squareup.okhttp.Interceptor progressInterceptor = null;
        if(progressListener != null) {
            // A network interceptor sees the response as it comes off the wire, so wrapping its
            // body here lets the listener count bytes as they are read.
            progressInterceptor = new com.squareup.okhttp.Interceptor() {
                @Override
                public com.squareup.okhttp.Response intercept(com.squareup.okhttp.Interceptor.Chain chain) throws IOException {
                    // okhttp requires a network interceptor to call proceed exactly once and
                    // return a response; skipping it or calling it twice makes the chain fail.
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    // newBuilder keeps the status line and headers of the original response and
                    // swaps only the body, so the status code reaching the caller is unchanged by
                    // the wrapper.
                    return originalResponse.newBuilder()
                        .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                        .build();
                }
            };
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        // The operation lists no authentication scheme names.
        String[] localVarAuthNames = new String[] {  };
        // The request listener reports upload progress while the body is written. It is null on
        // the blocking paths.
        try {
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            // The built Call keeps its own copy of the interceptor list, so the shared client
            // drops this one again.
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }
    
    /**
     * Checks the required arguments for null in declaration order and throws on the first one
     * missing, so when several are absent the message names only the earliest. Only null is
     * rejected: an empty string passes on to the builder. The message ends in "(Async)" whichever
     * variant called.
     */
    @SuppressWarnings("rawtypes")
    private Call addFundingAccountValidateBeforeCall(Body2 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_CUSTOMER, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        
        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling addFundingAccount(Async)");
        }
        
        // verify the required parameter 'channel' is set
        if (channel == null) {
            throw new ApiException("Missing the required parameter 'channel' when calling addFundingAccount(Async)");
        }
        
        // verify the required parameter 'partner' is set
        if (partner == null) {
            throw new ApiException("Missing the required parameter 'partner' when calling addFundingAccount(Async)");
        }
        
        // verify the required parameter 'product' is set
        if (product == null) {
            throw new ApiException("Missing the required parameter 'product' when calling addFundingAccount(Async)");
        }
        
        // verify the required parameter 'timestamp' is set
        if (timestamp == null) {
            throw new ApiException("Missing the required parameter 'timestamp' when calling addFundingAccount(Async)");
        }
        
        // verify the required parameter 'idempotentRequestKey' is set
        if (idempotentRequestKey == null) {
            throw new ApiException("Missing the required parameter 'idempotentRequestKey' when calling addFundingAccount(Async)");
        }
        
        // verify the required parameter 'requestor' is set
        if (requestor == null) {
            throw new ApiException("Missing the required parameter 'requestor' when calling addFundingAccount(Async)");
        }
        
        // verify the required parameter 'requestorType' is set
        if (requestorType == null) {
            throw new ApiException("Missing the required parameter 'requestorType' when calling addFundingAccount(Async)");
        }
        
        // verify the required parameter 'ID_CUSTOMER' is set
        if (ID_CUSTOMER == null) {
            throw new ApiException("Missing the required parameter 'ID_CUSTOMER' when calling addFundingAccount(Async)");
        }
        

        // The call is built here but not executed. The blocking and async callers each decide how
        // to run it.
        com.squareup.okhttp.Call call = addFundingAccountCall(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_CUSTOMER, progressListener, progressRequestListener);
        return call;

        
        
        
        
    }

    /**
     * Add funding account to customer.
     * Import a new funding account to the customer.
     * 
     * @param body  (required)
     * @param channel Channel through which the API will be accessed. (required)
     * @param partner Organization to be used (required)
     * @param product Product to be used (required)
     * @param timestamp Header specific for the API. The time stamp in UTC format for when the request is computed. Example: 2017-01-30T12:34:50Z (required)
     * @param idempotentRequestKey Shared among two or more transactions to associate them with each other.  (required)
     * @param requestor Id of the requestor placing the API request. (required)
     * @param requestorType Type of requestor placing the API request. (required)
     * @param ID_CUSTOMER Customer ID (required)
     * @return InlineResponse201FundingAccountsList
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public BaseResponse addFundingAccount(Body2 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_CUSTOMER) throws ApiException {
        // Returns BaseResponse rather than the concrete model, so callers cast to
        // InlineResponse201FundingAccountsList to reach the account fields.
        ApiResponse<BaseResponse> resp = addFundingAccountWithHttpInfo(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_CUSTOMER);
        // The check is false for a null payload and for any other BaseResponse subtype. Both are
        // returned unchanged, with no status code copied in.
        if(resp.getData() instanceof InlineResponse201FundingAccountsList){
        	InlineResponse201FundingAccountsList base = (InlineResponse201FundingAccountsList) resp.getData();
        	// Copies the HTTP status from the wrapper onto the model itself, so code holding only
        	// the returned object can still read it. The deserialized instance is changed in
        	// place.
        	base.setHttpStatusCode(resp.getHttpStatusCode());
        	return base;
        }
        return resp.getData();
        
    }

    /**
     * Add funding account to customer.
     * Import a new funding account to the customer.
     * 
     * @param body  (required)
     * @param channel Channel through which the API will be accessed. (required)
     * @param partner Organization to be used (required)
     * @param product Product to be used (required)
     * @param timestamp Header specific for the API. The time stamp in UTC format for when the request is computed. Example: 2017-01-30T12:34:50Z (required)
     * @param idempotentRequestKey Shared among two or more transactions to associate them with each other.  (required)
     * @param requestor Id of the requestor placing the API request. (required)
     * @param requestorType Type of requestor placing the API request. (required)
     * @param ID_CUSTOMER Customer ID (required)
     * @return ApiResponse&lt;InlineResponse201FundingAccountsList&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<BaseResponse> addFundingAccountWithHttpInfo(Body2 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_CUSTOMER) throws ApiException {
        // Null listeners: no interceptor is added and no upload progress is reported on the
        // blocking path.
        com.squareup.okhttp.Call call = addFundingAccountValidateBeforeCall(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_CUSTOMER, null, null);
        // The anonymous TypeToken subclass keeps the full generic type at runtime. This type, not
        // the BaseResponse in the signature, is what execute is given for reading the response.
        Type localVarReturnType = new TypeToken<InlineResponse201FundingAccountsList>(){}.getType();
		// The idempotency key is handed to execute as well as being sent in the
		// idempotent_request_key header, so the same value reaches both.
		return apiClient.execute(call, localVarReturnType, idempotentRequestKey);
        
    }

    /**
     * Add funding account to customer. (asynchronously)
     * Import a new funding account to the customer.
     * 
     * @param body  (required)
     * @param channel Channel through which the API will be accessed. (required)
     * @param partner Organization to be used (required)
     * @param product Product to be used (required)
     * @param timestamp Header specific for the API. The time stamp in UTC format for when the request is computed. Example: 2017-01-30T12:34:50Z (required)
     * @param idempotentRequestKey Shared among two or more transactions to associate them with each other.  (required)
     * @param requestor Id of the requestor placing the API request. (required)
     * @param requestorType Type of requestor placing the API request. (required)
     * @param ID_CUSTOMER Customer ID (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call addFundingAccountAsync(Body2 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_CUSTOMER, final ApiCallback<InlineResponse201FundingAccountsList> callback) throws ApiException {

        // Both listeners stay null when no callback is given, and then no progress is tracked in
        // either direction.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        if (callback != null) {
            // Download progress, fed by the response interceptor the builder registers when this
            // listener is non-null.
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            // Upload progress, fed while the request body is written.
            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        // Validation runs on the calling thread before anything is queued. A missing required
        // argument throws ApiException from this method and the callback is never invoked.
        com.squareup.okhttp.Call call = addFundingAccountValidateBeforeCall(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_CUSTOMER, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<InlineResponse201FundingAccountsList>(){}.getType();
        // The call is queued and this method returns at once. The returned Call can be cancelled
        // through okhttp's Call.cancel.
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }
    /**
     * Build call for deleteFundingAccount
     * @param body (required)
     * @param channel Channel through which the API will be accessed. (required)
     * @param partner Organization to be used (required)
     * @param product Product to be used (required)
     * @param timestamp Header specific for the API. The time stamp in UTC format for when the request is computed. Example: 2017-01-30T12:34:50Z (required)
     * @param idempotentRequestKey Shared among two or more transactions to associate them with each other.  (required)
     * @param requestor Id of the requestor placing the API request. (required)
     * @param requestorType Type of requestor placing the API request. (required)
     * @param ID_ACCOUNT Account ID (required)
     * @param progressListener Progress listener
     * @param progressRequestListener Progress request listener
     * @return Call to execute
     * @throws ApiException If fail to serialize the request body object
     */
    private Call deleteFundingAccountCall(Body4 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_ACCOUNT, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // This DELETE carries a JSON body from the Body4 model, and the validator rejects a null
        // body, so a delete is never sent without one. The path maps ID_ACCOUNT, so "A7" gives
        // /fundingaccounts/A7.
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/fundingaccounts/{ID_ACCOUNT}"
            .replaceAll("\\{" + "format" + "\\}","json")
            .replaceAll("\\{" + "ID_ACCOUNT" + "\\}", apiClient.escapeString(ID_ACCOUNT.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();

        // The same seven headers as every other operation. Even a delete carries an idempotent
        // request key.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        // Already checked by the validator, so each header here is always sent.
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
        // Declares the Body4 JSON that goes with the DELETE.
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Only deleteFundingAccountAsync with a callback reaches this with a non-null listener.
        com.squareup.okhttp.Interceptor progressInterceptor = null;
        if(progressListener != null) {
            progressInterceptor = new com.squareup.okhttp.Interceptor() {
                @Override
                public com.squareup.okhttp.Response intercept(com.squareup.okhttp.Interceptor.Chain chain) throws IOException {
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                        .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                        .build();
                }
            };
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        String[] localVarAuthNames = new String[] {  };
        // The /fundingaccounts/{ID_ACCOUNT} path also serves get (GET) and update (PUT). Only the
        // method string tells the three apart, so changing it retargets the request.
        try {
            return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }
    
    /**
     * Checks body first, then the seven headers, then ID_ACCOUNT; the first null found is the one
     * reported. Only null is rejected.
     */
    @SuppressWarnings("rawtypes")
    private Call deleteFundingAccountValidateBeforeCall(Body4 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_ACCOUNT, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        
        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling deleteFundingAccount(Async)");
        }
        
        // verify the required parameter 'channel' is set
        if (channel == null) {
            throw new ApiException("Missing the required parameter 'channel' when calling deleteFundingAccount(Async)");
        }
        
        // verify the required parameter 'partner' is set
        if (partner == null) {
            throw new ApiException("Missing the required parameter 'partner' when calling deleteFundingAccount(Async)");
        }
        
        // verify the required parameter 'product' is set
        if (product == null) {
            throw new ApiException("Missing the required parameter 'product' when calling deleteFundingAccount(Async)");
        }
        
        // verify the required parameter 'timestamp' is set
        if (timestamp == null) {
            throw new ApiException("Missing the required parameter 'timestamp' when calling deleteFundingAccount(Async)");
        }
        
        // verify the required parameter 'idempotentRequestKey' is set
        if (idempotentRequestKey == null) {
            throw new ApiException("Missing the required parameter 'idempotentRequestKey' when calling deleteFundingAccount(Async)");
        }
        
        // verify the required parameter 'requestor' is set
        if (requestor == null) {
            throw new ApiException("Missing the required parameter 'requestor' when calling deleteFundingAccount(Async)");
        }
        
        // verify the required parameter 'requestorType' is set
        if (requestorType == null) {
            throw new ApiException("Missing the required parameter 'requestorType' when calling deleteFundingAccount(Async)");
        }
        
        // verify the required parameter 'ID_ACCOUNT' is set
        if (ID_ACCOUNT == null) {
            throw new ApiException("Missing the required parameter 'ID_ACCOUNT' when calling deleteFundingAccount(Async)");
        }
        

        // Built only. Running it is up to the blocking or async caller.
        com.squareup.okhttp.Call call = deleteFundingAccountCall(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_ACCOUNT, progressListener, progressRequestListener);
        return call;

        
        
        
        
    }

    /**
     * Delete funding account
     * 
     * @param body  (required)
     * @param channel Channel through which the API will be accessed. (required)
     * @param partner Organization to be used (required)
     * @param product Product to be used (required)
     * @param timestamp Header specific for the API. The time stamp in UTC format for when the request is computed. Example: 2017-01-30T12:34:50Z (required)
     * @param idempotentRequestKey Shared among two or more transactions to associate them with each other.  (required)
     * @param requestor Id of the requestor placing the API request. (required)
     * @param requestorType Type of requestor placing the API request. (required)
     * @param ID_ACCOUNT Account ID (required)
     * @return InlineResponse2002
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public BaseResponse deleteFundingAccount(Body4 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_ACCOUNT) throws ApiException {
        // Returns BaseResponse, so callers cast to InlineResponse2002 to read the delete result.
        ApiResponse<BaseResponse> resp = deleteFundingAccountWithHttpInfo(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_ACCOUNT);
		// Null data or another subtype is returned as it came, without a status code on it.
		if(resp.getData() instanceof InlineResponse2002){
            InlineResponse2002 base = (InlineResponse2002) resp.getData();
            // The status is copied onto the model so it survives when the wrapper is dropped.
            base.setHttpStatusCode(resp.getHttpStatusCode());
            return base;
        }
        return resp.getData();
        
    }

    /**
     * Delete funding account
     * 
     * @param body  (required)
     * @param channel Channel through which the API will be accessed. (required)
     * @param partner Organization to be used (required)
     * @param product Product to be used (required)
     * @param timestamp Header specific for the API. The time stamp in UTC format for when the request is computed. Example: 2017-01-30T12:34:50Z (required)
     * @param idempotentRequestKey Shared among two or more transactions to associate them with each other.  (required)
     * @param requestor Id of the requestor placing the API request. (required)
     * @param requestorType Type of requestor placing the API request. (required)
     * @param ID_ACCOUNT Account ID (required)
     * @return ApiResponse&lt;InlineResponse2002&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<BaseResponse> deleteFundingAccountWithHttpInfo(Body4 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_ACCOUNT) throws ApiException {
        // Blocking path: no progress listeners and no interceptor.
        com.squareup.okhttp.Call call = deleteFundingAccountValidateBeforeCall(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_ACCOUNT, null, null);
        // Read into InlineResponse2002, unlike get and update, which share the funding-account
        // model.
        Type localVarReturnType = new TypeToken<InlineResponse2002>(){}.getType();
		// The idempotency key goes to execute as well as in the header.
		return apiClient.execute(call, localVarReturnType, idempotentRequestKey);
    }

    /**
     * Delete funding account (asynchronously)
     * 
     * @param body  (required)
     * @param channel Channel through which the API will be accessed. (required)
     * @param partner Organization to be used (required)
     * @param product Product to be used (required)
     * @param timestamp Header specific for the API. The time stamp in UTC format for when the request is computed. Example: 2017-01-30T12:34:50Z (required)
     * @param idempotentRequestKey Shared among two or more transactions to associate them with each other.  (required)
     * @param requestor Id of the requestor placing the API request. (required)
     * @param requestorType Type of requestor placing the API request. (required)
     * @param ID_ACCOUNT Account ID (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call deleteFundingAccountAsync(Body4 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_ACCOUNT, final ApiCallback<InlineResponse2002> callback) throws ApiException {

        // Both stay null unless a callback is supplied.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        // The listeners only forward byte counts to the callback's upload and download hooks.
        if (callback != null) {
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        // Throws before anything is queued if a required argument is null, and the callback then
        // never runs.
        com.squareup.okhttp.Call call = deleteFundingAccountValidateBeforeCall(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_ACCOUNT, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<InlineResponse2002>(){}.getType();
        // Queued; the returned Call is the handle for cancelling it.
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }
    /**
     * Build call for getFundingAccount
     * @param channel Channel through which the API will be accessed. (required)
     * @param partner Organization to be used (required)
     * @param product Product to be used (required)
     * @param timestamp Header specific for the API. The time stamp in UTC format for when the request is computed. Example: 2017-01-30T12:34:50Z (required)
     * @param idempotentRequestKey Shared among two or more transactions to associate them with each other.  (required)
     * @param requestor Id of the requestor placing the API request. (required)
     * @param requestorType Type of requestor placing the API request. (required)
     * @param ID_ACCOUNT Account ID (required)
     * @param progressListener Progress listener
     * @param progressRequestListener Progress request listener
     * @return Call to execute
     * @throws ApiException If fail to serialize the request body object
     */
    private Call getFundingAccountCall(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_ACCOUNT, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // No body for a GET. okhttp refuses a request body on GET, so this must stay null.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/fundingaccounts/{ID_ACCOUNT}"
            .replaceAll("\\{" + "format" + "\\}","json")
            .replaceAll("\\{" + "ID_ACCOUNT" + "\\}", apiClient.escapeString(ID_ACCOUNT.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();

        // Same seven headers; a read also carries the idempotent request key.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        // Non-null here because the validator ran first.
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
        // A JSON Content-Type is still put in the header map even though this request sends no
        // body.
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Reached with a non-null listener only from getFundingAccountAsync with a callback.
        com.squareup.okhttp.Interceptor progressInterceptor = null;
        if(progressListener != null) {
            progressInterceptor = new com.squareup.okhttp.Interceptor() {
                @Override
                public com.squareup.okhttp.Response intercept(com.squareup.okhttp.Interceptor.Chain chain) throws IOException {
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                        .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                        .build();
                }
            };
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        String[] localVarAuthNames = new String[] {  };
        // GET on the /fundingaccounts/{ID_ACCOUNT} path shared with update and delete.
        try {
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }
    
    /**
     * There is no body argument. The eight string arguments are checked in declaration order,
     * ID_ACCOUNT last.
     */
    @SuppressWarnings("rawtypes")
    private Call getFundingAccountValidateBeforeCall(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_ACCOUNT, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        
        // verify the required parameter 'channel' is set
        if (channel == null) {
            throw new ApiException("Missing the required parameter 'channel' when calling getFundingAccount(Async)");
        }
        
        // verify the required parameter 'partner' is set
        if (partner == null) {
            throw new ApiException("Missing the required parameter 'partner' when calling getFundingAccount(Async)");
        }
        
        // verify the required parameter 'product' is set
        if (product == null) {
            throw new ApiException("Missing the required parameter 'product' when calling getFundingAccount(Async)");
        }
        
        // verify the required parameter 'timestamp' is set
        if (timestamp == null) {
            throw new ApiException("Missing the required parameter 'timestamp' when calling getFundingAccount(Async)");
        }
        
        // verify the required parameter 'idempotentRequestKey' is set
        if (idempotentRequestKey == null) {
            throw new ApiException("Missing the required parameter 'idempotentRequestKey' when calling getFundingAccount(Async)");
        }
        
        // verify the required parameter 'requestor' is set
        if (requestor == null) {
            throw new ApiException("Missing the required parameter 'requestor' when calling getFundingAccount(Async)");
        }
        
        // verify the required parameter 'requestorType' is set
        if (requestorType == null) {
            throw new ApiException("Missing the required parameter 'requestorType' when calling getFundingAccount(Async)");
        }
        
        // verify the required parameter 'ID_ACCOUNT' is set
        if (ID_ACCOUNT == null) {
            throw new ApiException("Missing the required parameter 'ID_ACCOUNT' when calling getFundingAccount(Async)");
        }
        

        // Built only; execution is left to the caller.
        com.squareup.okhttp.Call call = getFundingAccountCall(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_ACCOUNT, progressListener, progressRequestListener);
        return call;

        
        
        
        
    }

    /**
     * Return the details of a simple funding account.
     * 
     * @param channel Channel through which the API will be accessed. (required)
     * @param partner Organization to be used (required)
     * @param product Product to be used (required)
     * @param timestamp Header specific for the API. The time stamp in UTC format for when the request is computed. Example: 2017-01-30T12:34:50Z (required)
     * @param idempotentRequestKey Shared among two or more transactions to associate them with each other.  (required)
     * @param requestor Id of the requestor placing the API request. (required)
     * @param requestorType Type of requestor placing the API request. (required)
     * @param ID_ACCOUNT Account ID (required)
     * @return InlineResponse201FundingAccountsList
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public BaseResponse getFundingAccount(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_ACCOUNT) throws ApiException {
		// Returns BaseResponse. This is the same model as add and update, so callers cast to
		// InlineResponse201FundingAccountsList.
		ApiResponse<BaseResponse> resp = getFundingAccountWithHttpInfo(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_ACCOUNT);
        // A null payload or another subtype skips the status copy and is returned unchanged.
        if(resp.getData() instanceof InlineResponse201FundingAccountsList){
        	InlineResponse201FundingAccountsList base = (InlineResponse201FundingAccountsList) resp.getData();
        	// Puts the HTTP status on the model for callers who keep only the model.
        	base.setHttpStatusCode(resp.getHttpStatusCode());
        	return base;
        }
        return resp.getData();
        
    }

    /**
     * Return the details of a simple funding account.
     * 
     * @param channel Channel through which the API will be accessed. (required)
     * @param partner Organization to be used (required)
     * @param product Product to be used (required)
     * @param timestamp Header specific for the API. The time stamp in UTC format for when the request is computed. Example: 2017-01-30T12:34:50Z (required)
     * @param idempotentRequestKey Shared among two or more transactions to associate them with each other.  (required)
     * @param requestor Id of the requestor placing the API request. (required)
     * @param requestorType Type of requestor placing the API request. (required)
     * @param ID_ACCOUNT Account ID (required)
     * @return ApiResponse&lt;InlineResponse201FundingAccountsList&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<BaseResponse> getFundingAccountWithHttpInfo(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_ACCOUNT) throws ApiException {
        // Blocking path: both listeners null.
        com.squareup.okhttp.Call call = getFundingAccountValidateBeforeCall(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_ACCOUNT, null, null);
        // The runtime type handed to execute; it must match the model the blocking method checks
        // for.
        Type localVarReturnType = new TypeToken<InlineResponse201FundingAccountsList>(){}.getType();
		// The idempotency key is passed to execute besides the header.
		return apiClient.execute(call, localVarReturnType, idempotentRequestKey);
    }

    /**
     * Return the details of a simple funding account. (asynchronously)
     * 
     * @param channel Channel through which the API will be accessed. (required)
     * @param partner Organization to be used (required)
     * @param product Product to be used (required)
     * @param timestamp Header specific for the API. The time stamp in UTC format for when the request is computed. Example: 2017-01-30T12:34:50Z (required)
     * @param idempotentRequestKey Shared among two or more transactions to associate them with each other.  (required)
     * @param requestor Id of the requestor placing the API request. (required)
     * @param requestorType Type of requestor placing the API request. (required)
     * @param ID_ACCOUNT Account ID (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call getFundingAccountAsync(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_ACCOUNT, final ApiCallback<InlineResponse201FundingAccountsList> callback) throws ApiException {

        // Null unless a callback is given.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        if (callback != null) {
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        // Validation throws here, on the calling thread, before the call is queued.
        com.squareup.okhttp.Call call = getFundingAccountValidateBeforeCall(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_ACCOUNT, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<InlineResponse201FundingAccountsList>(){}.getType();
        // Returns immediately; the Call can be cancelled by the caller.
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }
    /**
     * Build call for retrieveFundingAccounts
     * @param channel Channel through which the API will be accessed. (required)
     * @param partner Organization to be used (required)
     * @param product Product to be used (required)
     * @param timestamp Header specific for the API. The time stamp in UTC format for when the request is computed. Example: 2017-01-30T12:34:50Z (required)
     * @param idempotentRequestKey Shared among two or more transactions to associate them with each other.  (required)
     * @param requestor Id of the requestor placing the API request. (required)
     * @param requestorType Type of requestor placing the API request. (required)
     * @param ID_CUSTOMER Customer ID (required)
     * @param acctNo Funding account number. This may be masked. (optional)
     * @param acctStatus Funding account status. (optional)
     * @param routingNo Funding account bank routing number (optional)
     * @param acctType Funding account type (optional)
     * @param acctSubtype Funding account subtype (optional)
     * @param onlySavedAccts T/F (boolean) (optional)
     * @param limit Limit the result set size, example: 100. (optional)
     * @param progressListener Progress listener
     * @param progressRequestListener Progress request listener
     * @return Call to execute
     * @throws ApiException If fail to serialize the request body object
     */
    private Call retrieveFundingAccountsCall(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_CUSTOMER, String acctNo, String acctStatus, String routingNo, String acctType, String acctSubtype, String onlySavedAccts, String limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // No JSON body. The optional filters go out as url-encoded form fields instead, and limit
        // goes in the query string. The path maps ID_CUSTOMER, so "C42" gives
        // /customers/C42/fundingaccounts/list.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/customers/{ID_CUSTOMER}/fundingaccounts/list"
            .replaceAll("\\{" + "format" + "\\}","json")
            .replaceAll("\\{" + "ID_CUSTOMER" + "\\}", apiClient.escapeString(ID_CUSTOMER.toString()));

        // Only limit goes in the query string; with limit "100" the URL gains limit=100. The value
        // is passed through as a string.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        if (limit != null)
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "limit", limit));

        // The same seven headers as the other operations, with the same wire names.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        // The validator has already rejected nulls, so every header is sent.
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

        // Each filter is added only when non-null, under a snake_case wire name. An omitted filter
        // is left out of the form entirely rather than sent empty. onlySavedAccts is passed
        // through exactly as given, so the caller supplies its T or F form.
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();
        if (acctNo != null)
        localVarFormParams.put("acct_no", acctNo);
        if (acctStatus != null)
        localVarFormParams.put("acct_status", acctStatus);
        if (routingNo != null)
        localVarFormParams.put("routing_no", routingNo);
        if (acctType != null)
        localVarFormParams.put("acct_type", acctType);
        if (acctSubtype != null)
        localVarFormParams.put("acct_subtype", acctSubtype);
        if (onlySavedAccts != null)
        localVarFormParams.put("only_saved_accts", onlySavedAccts);

        final String[] localVarAccepts = {
            "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        // The url-encoded type is what matches the form fields collected above. The JSON type used
        // by the other operations goes with a model body.
        final String[] localVarContentTypes = {
            "application/x-www-form-urlencoded"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Only retrieveFundingAccountsAsync with a callback supplies this listener.
        com.squareup.okhttp.Interceptor progressInterceptor = null;
        if(progressListener != null) {
            progressInterceptor = new com.squareup.okhttp.Interceptor() {
                @Override
                public com.squareup.okhttp.Response intercept(com.squareup.okhttp.Interceptor.Chain chain) throws IOException {
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                        .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                        .build();
                }
            };
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        String[] localVarAuthNames = new String[] {  };
        // POST rather than GET, because the filters travel in a form body and okhttp refuses a
        // body on GET. The paging call reads the same path with GET and query parameters.
        try {
            return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }
    
    /**
     * Only the eight required arguments are checked. The five filters and limit may all be null,
     * and are then left out of the request.
     */
    @SuppressWarnings("rawtypes")
    private Call retrieveFundingAccountsValidateBeforeCall(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_CUSTOMER, String acctNo, String acctStatus, String routingNo, String acctType, String acctSubtype, String onlySavedAccts, String limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        
        // verify the required parameter 'channel' is set
        if (channel == null) {
            throw new ApiException("Missing the required parameter 'channel' when calling retrieveFundingAccounts(Async)");
        }
        
        // verify the required parameter 'partner' is set
        if (partner == null) {
            throw new ApiException("Missing the required parameter 'partner' when calling retrieveFundingAccounts(Async)");
        }
        
        // verify the required parameter 'product' is set
        if (product == null) {
            throw new ApiException("Missing the required parameter 'product' when calling retrieveFundingAccounts(Async)");
        }
        
        // verify the required parameter 'timestamp' is set
        if (timestamp == null) {
            throw new ApiException("Missing the required parameter 'timestamp' when calling retrieveFundingAccounts(Async)");
        }
        
        // verify the required parameter 'idempotentRequestKey' is set
        if (idempotentRequestKey == null) {
            throw new ApiException("Missing the required parameter 'idempotentRequestKey' when calling retrieveFundingAccounts(Async)");
        }
        
        // verify the required parameter 'requestor' is set
        if (requestor == null) {
            throw new ApiException("Missing the required parameter 'requestor' when calling retrieveFundingAccounts(Async)");
        }
        
        // verify the required parameter 'requestorType' is set
        if (requestorType == null) {
            throw new ApiException("Missing the required parameter 'requestorType' when calling retrieveFundingAccounts(Async)");
        }
        
        // verify the required parameter 'ID_CUSTOMER' is set
        if (ID_CUSTOMER == null) {
            throw new ApiException("Missing the required parameter 'ID_CUSTOMER' when calling retrieveFundingAccounts(Async)");
        }
        

        // Built only; the caller runs it.
        com.squareup.okhttp.Call call = retrieveFundingAccountsCall(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_CUSTOMER, acctNo, acctStatus, routingNo, acctType, acctSubtype, onlySavedAccts, limit, progressListener, progressRequestListener);
        return call;

        
        
        
        
    }

    /**
     * Return a list of funding accounts associated with the customer.
     * 
     * @param channel Channel through which the API will be accessed. (required)
     * @param partner Organization to be used (required)
     * @param product Product to be used (required)
     * @param timestamp Header specific for the API. The time stamp in UTC format for when the request is computed. Example: 2017-01-30T12:34:50Z (required)
     * @param idempotentRequestKey Shared among two or more transactions to associate them with each other.  (required)
     * @param requestor Id of the requestor placing the API request. (required)
     * @param requestorType Type of requestor placing the API request. (required)
     * @param ID_CUSTOMER Customer ID (required)
     * @param acctNo Funding account number. This may be masked. (optional)
     * @param acctStatus Funding account status. (optional)
     * @param routingNo Funding account bank routing number (optional)
     * @param acctType Funding account type (optional)
     * @param acctSubtype Funding account subtype (optional)
     * @param onlySavedAccts T/F (boolean) (optional)
     * @param limit Limit the result set size, example: 100. (optional)
     * @return InlineResponse2001
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public BaseResponse retrieveFundingAccounts(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_CUSTOMER, String acctNo, String acctStatus, String routingNo, String acctType, String acctSubtype, String onlySavedAccts, String limit) throws ApiException {
		// Returns BaseResponse. Callers cast to InlineResponse2001, the same model the paging call
		// returns.
		ApiResponse<BaseResponse> resp = retrieveFundingAccountsWithHttpInfo(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_CUSTOMER, acctNo, acctStatus, routingNo, acctType, acctSubtype, onlySavedAccts, limit);
        // Null data or another subtype is returned without a status code.
        if(resp.getData() instanceof InlineResponse2001){
        	InlineResponse2001 base = (InlineResponse2001) resp.getData();
        	// Copies the HTTP status onto the model.
        	base.setHttpStatusCode(resp.getHttpStatusCode());
        	return base;
        }
        return resp.getData();
        
    }

    /**
     * Return a list of funding accounts associated with the customer.
     * 
     * @param channel Channel through which the API will be accessed. (required)
     * @param partner Organization to be used (required)
     * @param product Product to be used (required)
     * @param timestamp Header specific for the API. The time stamp in UTC format for when the request is computed. Example: 2017-01-30T12:34:50Z (required)
     * @param idempotentRequestKey Shared among two or more transactions to associate them with each other.  (required)
     * @param requestor Id of the requestor placing the API request. (required)
     * @param requestorType Type of requestor placing the API request. (required)
     * @param ID_CUSTOMER Customer ID (required)
     * @param acctNo Funding account number. This may be masked. (optional)
     * @param acctStatus Funding account status. (optional)
     * @param routingNo Funding account bank routing number (optional)
     * @param acctType Funding account type (optional)
     * @param acctSubtype Funding account subtype (optional)
     * @param onlySavedAccts T/F (boolean) (optional)
     * @param limit Limit the result set size, example: 100. (optional)
     * @return ApiResponse&lt;InlineResponse2001&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<BaseResponse> retrieveFundingAccountsWithHttpInfo(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_CUSTOMER, String acctNo, String acctStatus, String routingNo, String acctType, String acctSubtype, String onlySavedAccts, String limit) throws ApiException {
        // Blocking path with no progress listeners.
        com.squareup.okhttp.Call call = retrieveFundingAccountsValidateBeforeCall(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_CUSTOMER, acctNo, acctStatus, routingNo, acctType, acctSubtype, onlySavedAccts, limit, null, null);
        // InlineResponse2001 is the runtime type handed to execute, shared with the paging call.
        Type localVarReturnType = new TypeToken<InlineResponse2001>(){}.getType();
		// The idempotency key reaches execute as well as the header.
		return apiClient.execute(call, localVarReturnType, idempotentRequestKey);
    }

    /**
     * Return a list of funding accounts associated with the customer. (asynchronously)
     * 
     * @param channel Channel through which the API will be accessed. (required)
     * @param partner Organization to be used (required)
     * @param product Product to be used (required)
     * @param timestamp Header specific for the API. The time stamp in UTC format for when the request is computed. Example: 2017-01-30T12:34:50Z (required)
     * @param idempotentRequestKey Shared among two or more transactions to associate them with each other.  (required)
     * @param requestor Id of the requestor placing the API request. (required)
     * @param requestorType Type of requestor placing the API request. (required)
     * @param ID_CUSTOMER Customer ID (required)
     * @param acctNo Funding account number. This may be masked. (optional)
     * @param acctStatus Funding account status. (optional)
     * @param routingNo Funding account bank routing number (optional)
     * @param acctType Funding account type (optional)
     * @param acctSubtype Funding account subtype (optional)
     * @param onlySavedAccts T/F (boolean) (optional)
     * @param limit Limit the result set size, example: 100. (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call retrieveFundingAccountsAsync(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_CUSTOMER, String acctNo, String acctStatus, String routingNo, String acctType, String acctSubtype, String onlySavedAccts, String limit, final ApiCallback<InlineResponse2001> callback) throws ApiException {

        // Null unless a callback is supplied.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        if (callback != null) {
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        // Throws ApiException before queueing when a required argument is null.
        com.squareup.okhttp.Call call = retrieveFundingAccountsValidateBeforeCall(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_CUSTOMER, acctNo, acctStatus, routingNo, acctType, acctSubtype, onlySavedAccts, limit, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<InlineResponse2001>(){}.getType();
        // Queued at once; the returned Call is the caller's handle to cancel it.
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }
    /**
     * Build call for retrieveFundingAccountsPage
     * @param queryId ID of the query returned in the original response object (required)
     * @param channel Channel through which the API will be accessed. (required)
     * @param partner Organization to be used (required)
     * @param product Product to be used (required)
     * @param timestamp Header specific for the API. The time stamp in UTC format for when the request is computed. Example: 2017-01-30T12:34:50Z (required)
     * @param idempotentRequestKey Shared among two or more transactions to associate them with each other.  (required)
     * @param requestor Id of the requestor placing the API request. (required)
     * @param requestorType Type of requestor placing the API request. (required)
     * @param ID_CUSTOMER Customer ID (required)
     * @param afterObject Object ID of the and after which results are to be returned.  (optional)
     * @param beforeObject Object ID of the and before which results are to be returned. (optional)
     * @param limit Limit the result set size, example: 100. (optional)
     * @param progressListener Progress listener
     * @param progressRequestListener Progress request listener
     * @return Call to execute
     * @throws ApiException If fail to serialize the request body object
     */
    private Call retrieveFundingAccountsPageCall(String queryId, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_CUSTOMER, String afterObject, String beforeObject, String limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // No body. Every paging argument travels in the query string.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/customers/{ID_CUSTOMER}/fundingaccounts/list"
            .replaceAll("\\{" + "format" + "\\}","json")
            .replaceAll("\\{" + "ID_CUSTOMER" + "\\}", apiClient.escapeString(ID_CUSTOMER.toString()));

        // Query parameters are added in this order: query_id, after_object, before_object, limit.
        // queryId is validated non-null, so query_id is always present; the other three appear
        // only when given. For example, queryId "q1" with limit "50" and no cursors adds
        // query_id=q1 and limit=50.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        if (queryId != null)
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "query_id", queryId));
        if (afterObject != null)
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "after_object", afterObject));
        if (beforeObject != null)
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "before_object", beforeObject));
        if (limit != null)
        localVarQueryParams.addAll(apiClient.parameterToPairs("", "limit", limit));

        // The same seven headers as the list call.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        // Never null here, since the validator ran first.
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
        // A JSON Content-Type is put in the header map although the GET carries no body.
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Reached with a listener only from retrieveFundingAccountsPageAsync with a callback.
        com.squareup.okhttp.Interceptor progressInterceptor = null;
        if(progressListener != null) {
            progressInterceptor = new com.squareup.okhttp.Interceptor() {
                @Override
                public com.squareup.okhttp.Response intercept(com.squareup.okhttp.Interceptor.Chain chain) throws IOException {
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                        .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                        .build();
                }
            };
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        String[] localVarAuthNames = new String[] {  };
        // GET on the same /customers/{ID_CUSTOMER}/fundingaccounts/list path that
        // retrieveFundingAccounts sends a POST to. The method and the query_id parameter are what
        // set the two requests apart.
        try {
            return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }
    
    /**
     * queryId is checked first, before the headers, and ID_CUSTOMER last. afterObject,
     * beforeObject and limit are optional and are not checked.
     */
    @SuppressWarnings("rawtypes")
    private Call retrieveFundingAccountsPageValidateBeforeCall(String queryId, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_CUSTOMER, String afterObject, String beforeObject, String limit, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        
        // verify the required parameter 'queryId' is set
        if (queryId == null) {
            throw new ApiException("Missing the required parameter 'queryId' when calling retrieveFundingAccountsPage(Async)");
        }
        
        // verify the required parameter 'channel' is set
        if (channel == null) {
            throw new ApiException("Missing the required parameter 'channel' when calling retrieveFundingAccountsPage(Async)");
        }
        
        // verify the required parameter 'partner' is set
        if (partner == null) {
            throw new ApiException("Missing the required parameter 'partner' when calling retrieveFundingAccountsPage(Async)");
        }
        
        // verify the required parameter 'product' is set
        if (product == null) {
            throw new ApiException("Missing the required parameter 'product' when calling retrieveFundingAccountsPage(Async)");
        }
        
        // verify the required parameter 'timestamp' is set
        if (timestamp == null) {
            throw new ApiException("Missing the required parameter 'timestamp' when calling retrieveFundingAccountsPage(Async)");
        }
        
        // verify the required parameter 'idempotentRequestKey' is set
        if (idempotentRequestKey == null) {
            throw new ApiException("Missing the required parameter 'idempotentRequestKey' when calling retrieveFundingAccountsPage(Async)");
        }
        
        // verify the required parameter 'requestor' is set
        if (requestor == null) {
            throw new ApiException("Missing the required parameter 'requestor' when calling retrieveFundingAccountsPage(Async)");
        }
        
        // verify the required parameter 'requestorType' is set
        if (requestorType == null) {
            throw new ApiException("Missing the required parameter 'requestorType' when calling retrieveFundingAccountsPage(Async)");
        }
        
        // verify the required parameter 'ID_CUSTOMER' is set
        if (ID_CUSTOMER == null) {
            throw new ApiException("Missing the required parameter 'ID_CUSTOMER' when calling retrieveFundingAccountsPage(Async)");
        }
        

        // Built only; the caller decides how to run it.
        com.squareup.okhttp.Call call = retrieveFundingAccountsPageCall(queryId, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_CUSTOMER, afterObject, beforeObject, limit, progressListener, progressRequestListener);
        return call;

        
        
        
        
    }

    /**
     * Returns more funding account data for a previous query to &#x60;/customers/{ID_CUSTOMER}/fundingaccounts/list&#x60;.
     * 
     * @param queryId ID of the query returned in the original response object (required)
     * @param channel Channel through which the API will be accessed. (required)
     * @param partner Organization to be used (required)
     * @param product Product to be used (required)
     * @param timestamp Header specific for the API. The time stamp in UTC format for when the request is computed. Example: 2017-01-30T12:34:50Z (required)
     * @param idempotentRequestKey Shared among two or more transactions to associate them with each other.  (required)
     * @param requestor Id of the requestor placing the API request. (required)
     * @param requestorType Type of requestor placing the API request. (required)
     * @param ID_CUSTOMER Customer ID (required)
     * @param afterObject Object ID of the and after which results are to be returned.  (optional)
     * @param beforeObject Object ID of the and before which results are to be returned. (optional)
     * @param limit Limit the result set size, example: 100. (optional)
     * @return InlineResponse2001
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public BaseResponse retrieveFundingAccountsPage(String queryId, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_CUSTOMER, String afterObject, String beforeObject, String limit) throws ApiException {
		// Per the javadoc, queryId is the ID returned in the response of the original list query.
		// The result is the same InlineResponse2001 model, returned as BaseResponse.
		ApiResponse<BaseResponse> resp = retrieveFundingAccountsPageWithHttpInfo(queryId, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_CUSTOMER, afterObject, beforeObject, limit);
        // A null payload or another subtype is returned without a status code.
        if(resp.getData() instanceof InlineResponse2001){
        	InlineResponse2001 base = (InlineResponse2001) resp.getData();
        	// The status is copied onto the model in place.
        	base.setHttpStatusCode(resp.getHttpStatusCode());
        	return base;
        }
        return resp.getData();
        
    }

    /**
     * Returns more funding account data for a previous query to &#x60;/customers/{ID_CUSTOMER}/fundingaccounts/list&#x60;.
     * 
     * @param queryId ID of the query returned in the original response object (required)
     * @param channel Channel through which the API will be accessed. (required)
     * @param partner Organization to be used (required)
     * @param product Product to be used (required)
     * @param timestamp Header specific for the API. The time stamp in UTC format for when the request is computed. Example: 2017-01-30T12:34:50Z (required)
     * @param idempotentRequestKey Shared among two or more transactions to associate them with each other.  (required)
     * @param requestor Id of the requestor placing the API request. (required)
     * @param requestorType Type of requestor placing the API request. (required)
     * @param ID_CUSTOMER Customer ID (required)
     * @param afterObject Object ID of the and after which results are to be returned.  (optional)
     * @param beforeObject Object ID of the and before which results are to be returned. (optional)
     * @param limit Limit the result set size, example: 100. (optional)
     * @return ApiResponse&lt;InlineResponse2001&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<BaseResponse> retrieveFundingAccountsPageWithHttpInfo(String queryId, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_CUSTOMER, String afterObject, String beforeObject, String limit) throws ApiException {
        // Blocking path: no listeners, no interceptor.
        com.squareup.okhttp.Call call = retrieveFundingAccountsPageValidateBeforeCall(queryId, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_CUSTOMER, afterObject, beforeObject, limit, null, null);
        // The runtime type handed to execute matches the model checked for in the blocking method.
        Type localVarReturnType = new TypeToken<InlineResponse2001>(){}.getType();
		// The idempotency key is handed to execute besides the header.
		return apiClient.execute(call, localVarReturnType, idempotentRequestKey);
    }

    /**
     * Returns more funding account data for a previous query to &#x60;/customers/{ID_CUSTOMER}/fundingaccounts/list&#x60;. (asynchronously)
     * 
     * @param queryId ID of the query returned in the original response object (required)
     * @param channel Channel through which the API will be accessed. (required)
     * @param partner Organization to be used (required)
     * @param product Product to be used (required)
     * @param timestamp Header specific for the API. The time stamp in UTC format for when the request is computed. Example: 2017-01-30T12:34:50Z (required)
     * @param idempotentRequestKey Shared among two or more transactions to associate them with each other.  (required)
     * @param requestor Id of the requestor placing the API request. (required)
     * @param requestorType Type of requestor placing the API request. (required)
     * @param ID_CUSTOMER Customer ID (required)
     * @param afterObject Object ID of the and after which results are to be returned.  (optional)
     * @param beforeObject Object ID of the and before which results are to be returned. (optional)
     * @param limit Limit the result set size, example: 100. (optional)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call retrieveFundingAccountsPageAsync(String queryId, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_CUSTOMER, String afterObject, String beforeObject, String limit, final ApiCallback<InlineResponse2001> callback) throws ApiException {

        // Null unless a callback is given.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        if (callback != null) {
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        // A missing required argument throws here, before anything is queued.
        com.squareup.okhttp.Call call = retrieveFundingAccountsPageValidateBeforeCall(queryId, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_CUSTOMER, afterObject, beforeObject, limit, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<InlineResponse2001>(){}.getType();
        // Queued; the Call is returned so the caller can cancel it.
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }
    /**
     * Build call for updateFundingAccount
     * @param body (required)
     * @param channel Channel through which the API will be accessed. (required)
     * @param partner Organization to be used (required)
     * @param product Product to be used (required)
     * @param timestamp Header specific for the API. The time stamp in UTC format for when the request is computed. Example: 2017-01-30T12:34:50Z (required)
     * @param idempotentRequestKey Shared among two or more transactions to associate them with each other.  (required)
     * @param requestor Id of the requestor placing the API request. (required)
     * @param requestorType Type of requestor placing the API request. (required)
     * @param ID_ACCOUNT Account ID (required)
     * @param progressListener Progress listener
     * @param progressRequestListener Progress request listener
     * @return Call to execute
     * @throws ApiException If fail to serialize the request body object
     */
    private Call updateFundingAccountCall(Body3 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_ACCOUNT, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        // PUT with a JSON body from the Body3 model. The validator rejects a null body, so an
        // update always sends one. The path maps ID_ACCOUNT, so "A7" gives /fundingaccounts/A7.
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/fundingaccounts/{ID_ACCOUNT}"
            .replaceAll("\\{" + "format" + "\\}","json")
            .replaceAll("\\{" + "ID_ACCOUNT" + "\\}", apiClient.escapeString(ID_ACCOUNT.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();

        // The same seven headers as every other operation.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        // Already validated non-null, so each header is always sent.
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
        // Declares the Body3 JSON body.
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Only updateFundingAccountAsync with a callback supplies this listener.
        com.squareup.okhttp.Interceptor progressInterceptor = null;
        if(progressListener != null) {
            progressInterceptor = new com.squareup.okhttp.Interceptor() {
                @Override
                public com.squareup.okhttp.Response intercept(com.squareup.okhttp.Interceptor.Chain chain) throws IOException {
                    com.squareup.okhttp.Response originalResponse = chain.proceed(chain.request());
                    return originalResponse.newBuilder()
                        .body(new ProgressResponseBody(originalResponse.body(), progressListener))
                        .build();
                }
            };
            apiClient.getHttpClient().networkInterceptors().add(progressInterceptor);
        }

        String[] localVarAuthNames = new String[] {  };
        // PUT on the path shared with get and delete; the method string alone selects the update.
        try {
            return apiClient.buildCall(localVarPath, "PUT", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, progressRequestListener);
        } finally {
            if (progressInterceptor != null) apiClient.getHttpClient().networkInterceptors().remove(progressInterceptor);
        }
    }
    
    /**
     * Checks body first, then the seven headers, then ID_ACCOUNT, and reports the first null
     * found. Only null is rejected.
     */
    @SuppressWarnings("rawtypes")
    private Call updateFundingAccountValidateBeforeCall(Body3 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_ACCOUNT, final ProgressResponseBody.ProgressListener progressListener, final ProgressRequestBody.ProgressRequestListener progressRequestListener) throws ApiException {
        
        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling updateFundingAccount(Async)");
        }
        
        // verify the required parameter 'channel' is set
        if (channel == null) {
            throw new ApiException("Missing the required parameter 'channel' when calling updateFundingAccount(Async)");
        }
        
        // verify the required parameter 'partner' is set
        if (partner == null) {
            throw new ApiException("Missing the required parameter 'partner' when calling updateFundingAccount(Async)");
        }
        
        // verify the required parameter 'product' is set
        if (product == null) {
            throw new ApiException("Missing the required parameter 'product' when calling updateFundingAccount(Async)");
        }
        
        // verify the required parameter 'timestamp' is set
        if (timestamp == null) {
            throw new ApiException("Missing the required parameter 'timestamp' when calling updateFundingAccount(Async)");
        }
        
        // verify the required parameter 'idempotentRequestKey' is set
        if (idempotentRequestKey == null) {
            throw new ApiException("Missing the required parameter 'idempotentRequestKey' when calling updateFundingAccount(Async)");
        }
        
        // verify the required parameter 'requestor' is set
        if (requestor == null) {
            throw new ApiException("Missing the required parameter 'requestor' when calling updateFundingAccount(Async)");
        }
        
        // verify the required parameter 'requestorType' is set
        if (requestorType == null) {
            throw new ApiException("Missing the required parameter 'requestorType' when calling updateFundingAccount(Async)");
        }
        
        // verify the required parameter 'ID_ACCOUNT' is set
        if (ID_ACCOUNT == null) {
            throw new ApiException("Missing the required parameter 'ID_ACCOUNT' when calling updateFundingAccount(Async)");
        }
        

        // Built only; running it is the caller's choice.
        com.squareup.okhttp.Call call = updateFundingAccountCall(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_ACCOUNT, progressListener, progressRequestListener);
        return call;

        
        
        
        
    }

    /**
     * Updates the specified attributes of a funding account.
     * 
     * @param body  (required)
     * @param channel Channel through which the API will be accessed. (required)
     * @param partner Organization to be used (required)
     * @param product Product to be used (required)
     * @param timestamp Header specific for the API. The time stamp in UTC format for when the request is computed. Example: 2017-01-30T12:34:50Z (required)
     * @param idempotentRequestKey Shared among two or more transactions to associate them with each other.  (required)
     * @param requestor Id of the requestor placing the API request. (required)
     * @param requestorType Type of requestor placing the API request. (required)
     * @param ID_ACCOUNT Account ID (required)
     * @return InlineResponse201FundingAccountsList
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public BaseResponse updateFundingAccount(Body3 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_ACCOUNT) throws ApiException {
		// Returns BaseResponse. This is the same model as add and get, so callers cast to
		// InlineResponse201FundingAccountsList.
		ApiResponse<BaseResponse> resp = updateFundingAccountWithHttpInfo(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_ACCOUNT);
        // Null data or another subtype is returned unchanged, without a status code.
        if(resp.getData() instanceof InlineResponse201FundingAccountsList){
        	InlineResponse201FundingAccountsList base = (InlineResponse201FundingAccountsList) resp.getData();
        	// Copies the HTTP status onto the returned model.
        	base.setHttpStatusCode(resp.getHttpStatusCode());
        	return base;
        }
        return resp.getData();
        
    }

    /**
     * Updates the specified attributes of a funding account.
     * 
     * @param body  (required)
     * @param channel Channel through which the API will be accessed. (required)
     * @param partner Organization to be used (required)
     * @param product Product to be used (required)
     * @param timestamp Header specific for the API. The time stamp in UTC format for when the request is computed. Example: 2017-01-30T12:34:50Z (required)
     * @param idempotentRequestKey Shared among two or more transactions to associate them with each other.  (required)
     * @param requestor Id of the requestor placing the API request. (required)
     * @param requestorType Type of requestor placing the API request. (required)
     * @param ID_ACCOUNT Account ID (required)
     * @return ApiResponse&lt;InlineResponse201FundingAccountsList&gt;
     * @throws ApiException If fail to call the API, e.g. server error or cannot deserialize the response body
     */
    public ApiResponse<BaseResponse> updateFundingAccountWithHttpInfo(Body3 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_ACCOUNT) throws ApiException {
        // Blocking path: both listeners null.
        com.squareup.okhttp.Call call = updateFundingAccountValidateBeforeCall(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_ACCOUNT, null, null);
        // The runtime type handed to execute; keep it in step with the model checked for in
        // updateFundingAccount.
        Type localVarReturnType = new TypeToken<InlineResponse201FundingAccountsList>(){}.getType();
		// The idempotency key reaches execute as well as the header.
		return apiClient.execute(call, localVarReturnType, idempotentRequestKey);
    }

    /**
     * Updates the specified attributes of a funding account. (asynchronously)
     * 
     * @param body  (required)
     * @param channel Channel through which the API will be accessed. (required)
     * @param partner Organization to be used (required)
     * @param product Product to be used (required)
     * @param timestamp Header specific for the API. The time stamp in UTC format for when the request is computed. Example: 2017-01-30T12:34:50Z (required)
     * @param idempotentRequestKey Shared among two or more transactions to associate them with each other.  (required)
     * @param requestor Id of the requestor placing the API request. (required)
     * @param requestorType Type of requestor placing the API request. (required)
     * @param ID_ACCOUNT Account ID (required)
     * @param callback The callback to be executed when the API call finishes
     * @return The request call
     * @throws ApiException If fail to process the API call, e.g. serializing the request body object
     */
    public Call updateFundingAccountAsync(Body3 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_ACCOUNT, final ApiCallback<InlineResponse201FundingAccountsList> callback) throws ApiException {

        // Both stay null when there is no callback.
        ProgressResponseBody.ProgressListener progressListener = null;
        ProgressRequestBody.ProgressRequestListener progressRequestListener = null;

        if (callback != null) {
            progressListener = new ProgressResponseBody.ProgressListener() {
                @Override
                public void update(long bytesRead, long contentLength, boolean done) {
                    callback.onDownloadProgress(bytesRead, contentLength, done);
                }
            };

            progressRequestListener = new ProgressRequestBody.ProgressRequestListener() {
                @Override
                public void onRequestProgress(long bytesWritten, long contentLength, boolean done) {
                    callback.onUploadProgress(bytesWritten, contentLength, done);
                }
            };
        }

        // Validation throws on the calling thread before the call is queued, and the callback is
        // then never invoked.
        com.squareup.okhttp.Call call = updateFundingAccountValidateBeforeCall(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_ACCOUNT, progressListener, progressRequestListener);
        Type localVarReturnType = new TypeToken<InlineResponse201FundingAccountsList>(){}.getType();
        // Returns immediately after queueing; the Call is the handle for cancelling.
        apiClient.executeAsync(call, localVarReturnType, callback);
        return call;
    }
}
