/*
 * Wraps five payment operations as HTTP calls made through one shared ApiClient: create, update,
 * cancel, fetch one and list. Each public method follows the same chain. The WithHttpInfo variant
 * calls a validator that rejects null required arguments with ApiException. The validator passes
 * them to a builder that puts the path, query pairs and headers into an OkHttp Call, which
 * ApiClient.execute runs with a Gson type token and the idempotent request key. The blocking
 * variant then copies the HTTP status code onto the body when it has the expected success class.
 */
package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.ApiResponse;
import io.swagger.client.Pair;
import io.swagger.client.model.BaseResponse;
import io.swagger.client.model.Body5;
import io.swagger.client.model.Body6;
import io.swagger.client.model.Body7;
import io.swagger.client.model.InlineResponse2002;
import io.swagger.client.model.InlineResponse2004;
import io.swagger.client.model.InlineResponse2004List;
import io.swagger.client.model.InlineResponse2011;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client for the payment endpoints, in the form of CustomerAccountApi: a private builder and validator per
 * operation, a blocking method that returns only the body and a WithHttpInfo variant. A non-2xx
 * answer comes back as an ErrorsResponse from ApiClient.execute.
 */
public class PaymentApi {
    /**
     * Every builder and every execute call in this class read this client, so escaping, header
     * selection, call building and execution for all five operations come from whichever ApiClient
     * the constructor received. It is assigned only in the constructor.
     */
    private ApiClient apiClient;

    /**
     * A null client is not rejected here; it would fail later, at the first apiClient method that
     * a builder invokes.
     */
    public PaymentApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /* Build call for createPayment */
    private Call createPaymentCall(Body5 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType) throws ApiException {
        // Passed to buildCall as the request body as it stands. It is never null at this point,
        // because createPaymentValidateBeforeCall rejects a null body before this builder is
        // reached.
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/payments";

        // Stays empty: create takes no query parameters, so all its inputs travel as headers or in
        // the JSON body.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();

        // The null guards below never drop a header in practice, because this private builder is
        // reached only through the validator, which has already rejected null for all seven
        // values. Two header names differ from the Java names: idempotentRequestKey is sent as
        // idempotent_request_key and requestorType as requestor_type.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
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

        // Always empty in every builder of this class; request data goes in headers, query pairs
        // or the JSON body, never in form fields.
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json"
        };
        // Accept is added only when selectHeaderAccept returns non-null, while Content-Type on the
        // following lines is stored with whatever selectHeaderContentType returns.
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // Empty in all five builders, so buildCall receives no authentication names for any
        // payment operation.
        String[] localVarAuthNames = new String[] { };
        // Only builds the request; nothing is sent until createPaymentWithHttpInfo hands the Call
        // to execute.
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, null);
    }

    /**
     * Requires all eight arguments to be non-null before any request object exists. The checks run
     * in declaration order and stop at the first failure, so if body and channel are both null,
     * only the message naming 'body' is thrown. No network activity happens on any failing path.
     */
    private Call createPaymentValidateBeforeCall(Body5 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType) throws ApiException {

        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling createPayment");
        }

        // verify the required parameter 'channel' is set
        if (channel == null) {
            throw new ApiException("Missing the required parameter 'channel' when calling createPayment");
        }

        // verify the required parameter 'partner' is set
        if (partner == null) {
            throw new ApiException("Missing the required parameter 'partner' when calling createPayment");
        }

        // verify the required parameter 'product' is set
        if (product == null) {
            throw new ApiException("Missing the required parameter 'product' when calling createPayment");
        }

        // verify the required parameter 'timestamp' is set
        if (timestamp == null) {
            throw new ApiException("Missing the required parameter 'timestamp' when calling createPayment");
        }

        // verify the required parameter 'idempotentRequestKey' is set
        if (idempotentRequestKey == null) {
            throw new ApiException("Missing the required parameter 'idempotentRequestKey' when calling createPayment");
        }

        // verify the required parameter 'requestor' is set
        if (requestor == null) {
            throw new ApiException("Missing the required parameter 'requestor' when calling createPayment");
        }

        // verify the required parameter 'requestorType' is set
        if (requestorType == null) {
            throw new ApiException("Missing the required parameter 'requestorType' when calling createPayment");
        }

        // Reached only when every check has passed; the result is still an unsent Call.
        return createPaymentCall(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType);
    }

    /*
     * Creates a payment
     * @return BaseResponse
     */
    public BaseResponse createPayment(Body5 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType) throws ApiException {
        // Does the whole request through the WithHttpInfo variant, so a validation ApiException
        // and anything execute throws reach the caller unchanged.
        ApiResponse<BaseResponse> resp = createPaymentWithHttpInfo(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType);
        // The status code is copied onto a success body; an ErrorsResponse already carries it.
        if (resp.getData() instanceof InlineResponse2004List) {
            // The class tested here must match the TypeToken in createPaymentWithHttpInfo. For
            // example, a 201 answer deserialized as InlineResponse2004List leaves this method with
            // httpStatusCode set to 201.
            InlineResponse2004List base = (InlineResponse2004List) resp.getData();
            base.setHttpStatusCode(resp.getHttpStatusCode());
            return base;
        }
        // Reached for any data that is not an InlineResponse2004List, null included, because
        // instanceof is false for null. Such data is returned untouched, with no status copied by
        // this method.
        return resp.getData();
    }

    /*
     * Creates a payment
     * @return ApiResponse<BaseResponse>
     */
    public ApiResponse<BaseResponse> createPaymentWithHttpInfo(Body5 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType) throws ApiException {
        // Validation and call building come before execution, so a missing argument throws
        // ApiException without any round trip to the server.
        Call call = createPaymentValidateBeforeCall(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType);
        // The anonymous TypeToken subclass keeps the full generic type at runtime, so the
        // deserializer knows the target class. If this class changes, the instanceof check in
        // createPayment must change with it, or the status copy silently stops.
        Type localVarReturnType = new TypeToken<InlineResponse2004List>() {}.getType();
        // The same idempotentRequestKey value is sent in the idempotent_request_key header and
        // also passed to execute as its own argument.
        return apiClient.execute(call, localVarReturnType, idempotentRequestKey);
    }

    /* Build call for updatePayment */
    private Call updatePaymentCall(Body6 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_PAYMENT) throws ApiException {
        // Below, ID_PAYMENT is escaped by apiClient.escapeString and put in place of the
        // {ID_PAYMENT} placeholder. The braces are escaped in the pattern because replaceAll reads
        // its first argument as a regular expression. ID_PAYMENT.toString() would throw a
        // NullPointerException on null, so the validator must check ID_PAYMENT before this builder
        // runs.
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/payments/{ID_PAYMENT}"
                .replaceAll("\\{" + "ID_PAYMENT" + "\\}", apiClient.escapeString(ID_PAYMENT.toString()));

        // No query parameters for update; only the path segment identifies the payment.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();

        // The same seven headers as create, under the same wire names, and likewise never skipped
        // once the validator has passed.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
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
        localVarHeaderParams.put("Content-Type", localVarContentType);

        String[] localVarAuthNames = new String[] { };
        // A PUT to the payment's own path: an id of 42 that escapeString leaves unchanged gives
        // PUT /payments/42 with the Body6 as JSON.
        return apiClient.buildCall(localVarPath, "PUT", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, null);
    }

    /**
     * Nine checks in declaration order, with ID_PAYMENT last. Checking ID_PAYMENT here turns a
     * missing id into an ApiException with a clear message, instead of a NullPointerException from
     * the toString call in updatePaymentCall.
     */
    private Call updatePaymentValidateBeforeCall(Body6 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_PAYMENT) throws ApiException {

        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling updatePayment");
        }

        // verify the required parameter 'channel' is set
        if (channel == null) {
            throw new ApiException("Missing the required parameter 'channel' when calling updatePayment");
        }

        // verify the required parameter 'partner' is set
        if (partner == null) {
            throw new ApiException("Missing the required parameter 'partner' when calling updatePayment");
        }

        // verify the required parameter 'product' is set
        if (product == null) {
            throw new ApiException("Missing the required parameter 'product' when calling updatePayment");
        }

        // verify the required parameter 'timestamp' is set
        if (timestamp == null) {
            throw new ApiException("Missing the required parameter 'timestamp' when calling updatePayment");
        }

        // verify the required parameter 'idempotentRequestKey' is set
        if (idempotentRequestKey == null) {
            throw new ApiException("Missing the required parameter 'idempotentRequestKey' when calling updatePayment");
        }

        // verify the required parameter 'requestor' is set
        if (requestor == null) {
            throw new ApiException("Missing the required parameter 'requestor' when calling updatePayment");
        }

        // verify the required parameter 'requestorType' is set
        if (requestorType == null) {
            throw new ApiException("Missing the required parameter 'requestorType' when calling updatePayment");
        }

        // verify the required parameter 'ID_PAYMENT' is set
        if (ID_PAYMENT == null) {
            throw new ApiException("Missing the required parameter 'ID_PAYMENT' when calling updatePayment");
        }

        // All nine arguments are non-null from here on.
        return updatePaymentCall(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_PAYMENT);
    }

    /*
     * Updates a scheduled payment
     * @return BaseResponse
     */
    public BaseResponse updatePayment(Body6 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_PAYMENT) throws ApiException {
        // Any ApiException from validation or execution propagates unchanged; this method adds
        // only the status copy.
        ApiResponse<BaseResponse> resp = updatePaymentWithHttpInfo(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_PAYMENT);
        // The status code is copied onto a success body; an ErrorsResponse already carries it.
        if (resp.getData() instanceof InlineResponse2011) {
            // InlineResponse2011 is the success class for update and must stay in step with the
            // TypeToken in updatePaymentWithHttpInfo. For example, a 200 answer leaves this method
            // with httpStatusCode set to 200.
            InlineResponse2011 base = (InlineResponse2011) resp.getData();
            base.setHttpStatusCode(resp.getHttpStatusCode());
            return base;
        }
        // Any other data, including null, is returned without a status being set here.
        return resp.getData();
    }

    /*
     * Updates a scheduled payment
     * @return ApiResponse<BaseResponse>
     */
    public ApiResponse<BaseResponse> updatePaymentWithHttpInfo(Body6 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_PAYMENT) throws ApiException {
        // Builds and validates first, so bad arguments fail before execute is called.
        Call call = updatePaymentValidateBeforeCall(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_PAYMENT);
        // The success class differs by operation: InlineResponse2004List for create and fetch,
        // InlineResponse2011 here, InlineResponse2002 for cancel and InlineResponse2004 for list.
        Type localVarReturnType = new TypeToken<InlineResponse2011>() {}.getType();
        // As with every operation here, the idempotent key goes both into the header map and to
        // execute.
        return apiClient.execute(call, localVarReturnType, idempotentRequestKey);
    }

    /* Build call for deletePayment */
    private Call deletePaymentCall(Body7 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_PAYMENT) throws ApiException {
        // A DELETE here still carries a Body7 request body, and the validator requires it to be
        // non-null; the path is built from ID_PAYMENT as in update.
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/payments/{ID_PAYMENT}"
                .replaceAll("\\{" + "ID_PAYMENT" + "\\}", apiClient.escapeString(ID_PAYMENT.toString()));

        // No query parameters; the cancel is aimed by the path id, and its details travel in the
        // body.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();

        // The same seven headers as the other builders, all non-null by the time this runs.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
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
        localVarHeaderParams.put("Content-Type", localVarContentType);

        String[] localVarAuthNames = new String[] { };
        // Same path as update, but the method is DELETE, so the body and the HTTP verb together
        // tell cancel apart from update.
        return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, null);
    }

    /**
     * Rejects the first null among the nine arguments in declaration order. Body comes first, so a
     * call with only a missing body and id reports the body.
     */
    private Call deletePaymentValidateBeforeCall(Body7 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_PAYMENT) throws ApiException {

        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling deletePayment");
        }

        // verify the required parameter 'channel' is set
        if (channel == null) {
            throw new ApiException("Missing the required parameter 'channel' when calling deletePayment");
        }

        // verify the required parameter 'partner' is set
        if (partner == null) {
            throw new ApiException("Missing the required parameter 'partner' when calling deletePayment");
        }

        // verify the required parameter 'product' is set
        if (product == null) {
            throw new ApiException("Missing the required parameter 'product' when calling deletePayment");
        }

        // verify the required parameter 'timestamp' is set
        if (timestamp == null) {
            throw new ApiException("Missing the required parameter 'timestamp' when calling deletePayment");
        }

        // verify the required parameter 'idempotentRequestKey' is set
        if (idempotentRequestKey == null) {
            throw new ApiException("Missing the required parameter 'idempotentRequestKey' when calling deletePayment");
        }

        // verify the required parameter 'requestor' is set
        if (requestor == null) {
            throw new ApiException("Missing the required parameter 'requestor' when calling deletePayment");
        }

        // verify the required parameter 'requestorType' is set
        if (requestorType == null) {
            throw new ApiException("Missing the required parameter 'requestorType' when calling deletePayment");
        }

        // verify the required parameter 'ID_PAYMENT' is set
        if (ID_PAYMENT == null) {
            throw new ApiException("Missing the required parameter 'ID_PAYMENT' when calling deletePayment");
        }

        // Only fully validated arguments reach deletePaymentCall, so its ID_PAYMENT.toString()
        // cannot hit null.
        return deletePaymentCall(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_PAYMENT);
    }

    /*
     * Cancels a scheduled payment
     * @return BaseResponse
     */
    public BaseResponse deletePayment(Body7 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_PAYMENT) throws ApiException {
        // Returns the body only; use deletePaymentWithHttpInfo when headers are needed as well.
        ApiResponse<BaseResponse> resp = deletePaymentWithHttpInfo(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_PAYMENT);
        // The status code is copied onto a success body; an ErrorsResponse already carries it.
        if (resp.getData() instanceof InlineResponse2002) {
            // InlineResponse2002 must match the TypeToken in deletePaymentWithHttpInfo for the
            // status copy to happen.
            InlineResponse2002 base = (InlineResponse2002) resp.getData();
            base.setHttpStatusCode(resp.getHttpStatusCode());
            return base;
        }
        // A null or differently typed body passes through with no status set by this method.
        return resp.getData();
    }

    /*
     * Cancels a scheduled payment
     * @return ApiResponse<BaseResponse>
     */
    public ApiResponse<BaseResponse> deletePaymentWithHttpInfo(Body7 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_PAYMENT) throws ApiException {
        Call call = deletePaymentValidateBeforeCall(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_PAYMENT);
        // Cancel is the only operation whose success body is deserialized as InlineResponse2002.
        Type localVarReturnType = new TypeToken<InlineResponse2002>() {}.getType();
        return apiClient.execute(call, localVarReturnType, idempotentRequestKey);
    }

    /* Build call for getPayment */
    private Call getPaymentCall(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_PAYMENT, String returnExpanded) throws ApiException {
        // A fetch sends no body, yet Content-Type application/json is still selected below and put
        // into the headers.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/payments/{ID_PAYMENT}"
                .replaceAll("\\{" + "ID_PAYMENT" + "\\}", apiClient.escapeString(ID_PAYMENT.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        // return_expanded_objects is the only query parameter and it is optional: a null
        // returnExpanded adds no pair, leaving just the escaped /payments/{id} path.
        if (returnExpanded != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "return_expanded_objects", returnExpanded));

        // The seven required headers, identical to those of the write operations.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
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
        localVarHeaderParams.put("Content-Type", localVarContentType);

        String[] localVarAuthNames = new String[] { };
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, null);
    }

    /**
     * Checks eight arguments; returnExpanded is not checked and may be null. ID_PAYMENT is checked
     * last, before getPaymentCall calls toString on it.
     */
    private Call getPaymentValidateBeforeCall(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_PAYMENT, String returnExpanded) throws ApiException {

        // verify the required parameter 'channel' is set
        if (channel == null) {
            throw new ApiException("Missing the required parameter 'channel' when calling getPayment");
        }

        // verify the required parameter 'partner' is set
        if (partner == null) {
            throw new ApiException("Missing the required parameter 'partner' when calling getPayment");
        }

        // verify the required parameter 'product' is set
        if (product == null) {
            throw new ApiException("Missing the required parameter 'product' when calling getPayment");
        }

        // verify the required parameter 'timestamp' is set
        if (timestamp == null) {
            throw new ApiException("Missing the required parameter 'timestamp' when calling getPayment");
        }

        // verify the required parameter 'idempotentRequestKey' is set
        if (idempotentRequestKey == null) {
            throw new ApiException("Missing the required parameter 'idempotentRequestKey' when calling getPayment");
        }

        // verify the required parameter 'requestor' is set
        if (requestor == null) {
            throw new ApiException("Missing the required parameter 'requestor' when calling getPayment");
        }

        // verify the required parameter 'requestorType' is set
        if (requestorType == null) {
            throw new ApiException("Missing the required parameter 'requestorType' when calling getPayment");
        }

        // verify the required parameter 'ID_PAYMENT' is set
        if (ID_PAYMENT == null) {
            throw new ApiException("Missing the required parameter 'ID_PAYMENT' when calling getPayment");
        }

        // returnExpanded is passed on even when null; the builder then leaves the query empty.
        return getPaymentCall(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_PAYMENT, returnExpanded);
    }

    /*
     * Fetches a payment
     * @return BaseResponse
     */
    public BaseResponse getPayment(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_PAYMENT, String returnExpanded) throws ApiException {
        // Runs the fetch through the WithHttpInfo variant and only adds the status copy.
        ApiResponse<BaseResponse> resp = getPaymentWithHttpInfo(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_PAYMENT, returnExpanded);
        // The status code is copied onto a success body; an ErrorsResponse already carries it.
        if (resp.getData() instanceof InlineResponse2004List) {
            // Fetch shares InlineResponse2004List with create, so both read a single payment in
            // the same form. A 200 answer here ends with httpStatusCode 200 on the returned
            // object.
            InlineResponse2004List base = (InlineResponse2004List) resp.getData();
            base.setHttpStatusCode(resp.getHttpStatusCode());
            return base;
        }
        // Any other data, including null, is returned without a status set here.
        return resp.getData();
    }

    /*
     * Fetches a payment
     * @return ApiResponse<BaseResponse>
     */
    public ApiResponse<BaseResponse> getPaymentWithHttpInfo(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_PAYMENT, String returnExpanded) throws ApiException {
        // Validation happens before the TypeToken is created or anything is sent.
        Call call = getPaymentValidateBeforeCall(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_PAYMENT, returnExpanded);
        // Must match the instanceof class in getPayment.
        Type localVarReturnType = new TypeToken<InlineResponse2004List>() {}.getType();
        return apiClient.execute(call, localVarReturnType, idempotentRequestKey);
    }

    /* Build call for retrievePayments */
    private Call retrievePaymentsCall(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String custId, String fundAcct, String billAcct, String confNo, String pymntStatus, String pymntSchldType, String fromDate, String toDate, String limit, String afterObject, String beforeObject, String returnExpanded, String queryId) throws ApiException {
        // A list request has no body and no path variable; every filter is sent as a query pair.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/payments";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        // All thirteen filters are optional and each one is added only when non-null, in a fixed
        // order. For example, custId C1 with limit 10 and all else null yields a cust_id pair and
        // then a limit pair, and nothing more. limit, the dates and the cursors are plain strings,
        // so no format or range check happens here.
        if (custId != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "cust_id", custId));
        if (fundAcct != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "fund_acct", fundAcct));
        if (billAcct != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "bill_acct", billAcct));
        if (confNo != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "conf_no", confNo));
        if (pymntStatus != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "pymnt_status", pymntStatus));
        if (pymntSchldType != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "pymnt_schld_type", pymntSchldType));
        if (fromDate != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "from_date", fromDate));
        if (toDate != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "to_date", toDate));
        if (limit != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "limit", limit));
        // after_object and before_object are both forwarded if both are given; nothing here makes
        // them exclusive.
        if (afterObject != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "after_object", afterObject));
        if (beforeObject != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "before_object", beforeObject));
        if (returnExpanded != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "return_expanded_objects", returnExpanded));
        if (queryId != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "query_id", queryId));

        // Only these seven header values are required; the query filters above are not checked.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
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
        localVarHeaderParams.put("Content-Type", localVarContentType);

        String[] localVarAuthNames = new String[] { };
        // A GET on the collection path, with the filters in the query string.
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, null);
    }

    /**
     * Requires only the seven header values. All thirteen query filters pass through unchecked and
     * may each be null, which simply drops them from the query.
     */
    private Call retrievePaymentsValidateBeforeCall(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String custId, String fundAcct, String billAcct, String confNo, String pymntStatus, String pymntSchldType, String fromDate, String toDate, String limit, String afterObject, String beforeObject, String returnExpanded, String queryId) throws ApiException {

        // verify the required parameter 'channel' is set
        if (channel == null) {
            throw new ApiException("Missing the required parameter 'channel' when calling retrievePayments");
        }

        // verify the required parameter 'partner' is set
        if (partner == null) {
            throw new ApiException("Missing the required parameter 'partner' when calling retrievePayments");
        }

        // verify the required parameter 'product' is set
        if (product == null) {
            throw new ApiException("Missing the required parameter 'product' when calling retrievePayments");
        }

        // verify the required parameter 'timestamp' is set
        if (timestamp == null) {
            throw new ApiException("Missing the required parameter 'timestamp' when calling retrievePayments");
        }

        // verify the required parameter 'idempotentRequestKey' is set
        if (idempotentRequestKey == null) {
            throw new ApiException("Missing the required parameter 'idempotentRequestKey' when calling retrievePayments");
        }

        // verify the required parameter 'requestor' is set
        if (requestor == null) {
            throw new ApiException("Missing the required parameter 'requestor' when calling retrievePayments");
        }

        // verify the required parameter 'requestorType' is set
        if (requestorType == null) {
            throw new ApiException("Missing the required parameter 'requestorType' when calling retrievePayments");
        }

        // The argument order must stay in step with retrievePaymentsCall, since all twenty are
        // Strings and a swap would not fail to compile.
        return retrievePaymentsCall(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, custId, fundAcct, billAcct, confNo, pymntStatus, pymntSchldType, fromDate, toDate, limit, afterObject, beforeObject, returnExpanded, queryId);
    }

    /*
     * Retrieves the payments matching the filters, or a further page of them
     * @return BaseResponse
     */
    public BaseResponse retrievePayments(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String custId, String fundAcct, String billAcct, String confNo, String pymntStatus, String pymntSchldType, String fromDate, String toDate, String limit, String afterObject, String beforeObject, String returnExpanded, String queryId) throws ApiException {
        // The twenty arguments are passed on in the same order; a swapped pair would send a value
        // under the wrong header or query name without any error.
        ApiResponse<BaseResponse> resp = retrievePaymentsWithHttpInfo(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, custId, fundAcct, billAcct, confNo, pymntStatus, pymntSchldType, fromDate, toDate, limit, afterObject, beforeObject, returnExpanded, queryId);
        // The status code is copied onto a success body; an ErrorsResponse already carries it.
        if (resp.getData() instanceof InlineResponse2004) {
            // InlineResponse2004 is the list success class, distinct from the
            // InlineResponse2004List used for a single payment; it must match
            // retrievePaymentsWithHttpInfo.
            InlineResponse2004 base = (InlineResponse2004) resp.getData();
            base.setHttpStatusCode(resp.getHttpStatusCode());
            return base;
        }
        // Non-matching or null data is returned as it stands, without a copied status.
        return resp.getData();
    }

    /*
     * Retrieves the payments matching the filters, or a further page of them
     * @return ApiResponse<BaseResponse>
     */
    public ApiResponse<BaseResponse> retrievePaymentsWithHttpInfo(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String custId, String fundAcct, String billAcct, String confNo, String pymntStatus, String pymntSchldType, String fromDate, String toDate, String limit, String afterObject, String beforeObject, String returnExpanded, String queryId) throws ApiException {
        // Builds and validates first, so a missing header value throws ApiException before
        // execute.
        Call call = retrievePaymentsValidateBeforeCall(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, custId, fundAcct, billAcct, confNo, pymntStatus, pymntSchldType, fromDate, toDate, limit, afterObject, beforeObject, returnExpanded, queryId);
        // The anonymous subclass keeps the generic type for deserialization; keep it in step with
        // the instanceof test in retrievePayments.
        Type localVarReturnType = new TypeToken<InlineResponse2004>() {}.getType();
        // The idempotent key is passed to execute here too, even though listing only reads data.
        return apiClient.execute(call, localVarReturnType, idempotentRequestKey);
    }
}
