/*
 * Exposes five customer operations: create, update, fetch, search, and paging through search
 * results. Each public method calls its WithHttpInfo variant, which runs the private validator.
 * The validator rejects any null required argument before the private builder assembles the path,
 * query pairs, headers and body for ApiClient.buildCall. The resulting Call goes to
 * ApiClient.execute with the expected success type, and the public method then copies the HTTP
 * status onto a success body. The only state is the ApiClient given at construction, so the base
 * path, signing and okhttp client are shared by every operation.
 */
package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.ApiResponse;
import io.swagger.client.Pair;
import io.swagger.client.model.BaseResponse;
import io.swagger.client.model.Body;
import io.swagger.client.model.Body1;
import io.swagger.client.model.InlineResponse200;
import io.swagger.client.model.InlineResponse201;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client for the customer endpoints, in the form of CustomerAccountApi: a private builder and validator per
 * operation, a blocking method that returns only the body and a WithHttpInfo variant. A non-2xx
 * answer comes back as an ErrorsResponse from ApiClient.execute.
 */
public class CustomerApi {
    /**
     * Every call is built, signed and sent through this client. It must have a host, otherwise
     * each operation fails in buildCall with an ApiException.
     */
    private ApiClient apiClient;

    public CustomerApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /* Build call for createCustomer */
    private Call createCustomerCall(Body body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType) throws ApiException {
        // The body goes to buildCall untouched; because the Content-Type below is JSON, buildCall
        // serializes it and signs that JSON text.
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/customers";

        // Create sends no query parameters, so the URL is the base path followed by /customers.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();

        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        // Seven context headers are each added only when non-null, and parameterToString returns a
        // String argument as is. On the path through the validator all seven are always present.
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
        // For this one-element array selectHeaderAccept returns application/json, so the null
        // check never skips the header here.
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        // This header also picks buildCall's JSON branch; a form type here would send formParams
        // and ignore the body.
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // buildCall does not read the auth names; it adds the signature header regardless.
        String[] localVarAuthNames = new String[] { };
        // No progress listener is passed, so the body is never wrapped in ProgressRequestBody.
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, null);
    }

    /**
     * Checks run in parameter order and stop at the first null, so a call missing both body and
     * channel reports only body. Only null is rejected: an empty string passes and is sent as an
     * empty header.
     */
    private Call createCustomerValidateBeforeCall(Body body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType) throws ApiException {

        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling createCustomer");
        }

        // verify the required parameter 'channel' is set
        if (channel == null) {
            throw new ApiException("Missing the required parameter 'channel' when calling createCustomer");
        }

        // verify the required parameter 'partner' is set
        if (partner == null) {
            throw new ApiException("Missing the required parameter 'partner' when calling createCustomer");
        }

        // verify the required parameter 'product' is set
        if (product == null) {
            throw new ApiException("Missing the required parameter 'product' when calling createCustomer");
        }

        // verify the required parameter 'timestamp' is set
        if (timestamp == null) {
            throw new ApiException("Missing the required parameter 'timestamp' when calling createCustomer");
        }

        // verify the required parameter 'idempotentRequestKey' is set
        if (idempotentRequestKey == null) {
            throw new ApiException("Missing the required parameter 'idempotentRequestKey' when calling createCustomer");
        }

        // verify the required parameter 'requestor' is set
        if (requestor == null) {
            throw new ApiException("Missing the required parameter 'requestor' when calling createCustomer");
        }

        // verify the required parameter 'requestorType' is set
        if (requestorType == null) {
            throw new ApiException("Missing the required parameter 'requestorType' when calling createCustomer");
        }

        // The call is built only after every check passes, so a failed check sends nothing.
        return createCustomerCall(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType);
    }

    /*
     * Creates a customer with its customer accounts
     * @return BaseResponse
     */
    public BaseResponse createCustomer(Body body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType) throws ApiException {
        // The data is an InlineResponse201 for a 2xx with a body, null for an empty 2xx, or an
        // ErrorsResponse for an error answer with entries; other failures arrive as ApiException.
        ApiResponse<BaseResponse> resp = createCustomerWithHttpInfo(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType);
        // The status code is copied onto a success body; an ErrorsResponse already carries it.
        if (resp.getData() instanceof InlineResponse201) {
            InlineResponse201 base = (InlineResponse201) resp.getData();
            // Callers of this short form can then read the status without the ApiResponse wrapper.
            base.setHttpStatusCode(resp.getHttpStatusCode());
            return base;
        }
        // Reached for null data or an ErrorsResponse, both returned unchanged, so callers test the
        // type before casting.
        return resp.getData();
    }

    /*
     * Creates a customer with its customer accounts
     * @return ApiResponse<BaseResponse>
     */
    public ApiResponse<BaseResponse> createCustomerWithHttpInfo(Body body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType) throws ApiException {
        // Validation and building come first, so a missing argument throws before any network
        // work.
        Call call = createCustomerValidateBeforeCall(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType);
        // The anonymous TypeToken subclass keeps the generic type at runtime; execute applies it
        // only to 2xx bodies.
        Type localVarReturnType = new TypeToken<InlineResponse201>() {}.getType();
        // The idempotent request key is passed here only for execute's log line; the server gets
        // it from the idempotent_request_key header.
        return apiClient.execute(call, localVarReturnType, idempotentRequestKey);
    }

    /* Build call for updateCustomer */
    private Call updateCustomerCall(Body1 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_CUSTOMER) throws ApiException {
        // Sent as the JSON body of a PUT, which buildCall serializes and signs.
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/customers/{ID_CUSTOMER}"
                .replaceAll("\\{" + "ID_CUSTOMER" + "\\}", apiClient.escapeString(ID_CUSTOMER.toString()));

        // The path above puts the escaped id into one segment: "a b/c" becomes "a%20b%2Fc". The
        // escaped text holds no $ or backslash, which replaceAll would treat as special in a
        // replacement.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();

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
        // As for create, JSON here sends the body and makes its text the signed text.
        localVarHeaderParams.put("Content-Type", localVarContentType);

        String[] localVarAuthNames = new String[] { };
        // PUT always carries a body here, because the validator requires one.
        return apiClient.buildCall(localVarPath, "PUT", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, null);
    }

    /**
     * Same checks as for create, with the customer id checked last; it must be non-null because
     * the builder calls toString on it.
     */
    private Call updateCustomerValidateBeforeCall(Body1 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_CUSTOMER) throws ApiException {

        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling updateCustomer");
        }

        // verify the required parameter 'channel' is set
        if (channel == null) {
            throw new ApiException("Missing the required parameter 'channel' when calling updateCustomer");
        }

        // verify the required parameter 'partner' is set
        if (partner == null) {
            throw new ApiException("Missing the required parameter 'partner' when calling updateCustomer");
        }

        // verify the required parameter 'product' is set
        if (product == null) {
            throw new ApiException("Missing the required parameter 'product' when calling updateCustomer");
        }

        // verify the required parameter 'timestamp' is set
        if (timestamp == null) {
            throw new ApiException("Missing the required parameter 'timestamp' when calling updateCustomer");
        }

        // verify the required parameter 'idempotentRequestKey' is set
        if (idempotentRequestKey == null) {
            throw new ApiException("Missing the required parameter 'idempotentRequestKey' when calling updateCustomer");
        }

        // verify the required parameter 'requestor' is set
        if (requestor == null) {
            throw new ApiException("Missing the required parameter 'requestor' when calling updateCustomer");
        }

        // verify the required parameter 'requestorType' is set
        if (requestorType == null) {
            throw new ApiException("Missing the required parameter 'requestorType' when calling updateCustomer");
        }

        // verify the required parameter 'ID_CUSTOMER' is set
        if (ID_CUSTOMER == null) {
            throw new ApiException("Missing the required parameter 'ID_CUSTOMER' when calling updateCustomer");
        }

        // Arguments are passed on in the same order, so the id stays the last argument.
        return updateCustomerCall(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_CUSTOMER);
    }

    /*
     * Updates a customer and its customer accounts
     * @return BaseResponse
     */
    public BaseResponse updateCustomer(Body1 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_CUSTOMER) throws ApiException {
        // Same result handling as create: success bodies are InlineResponse201, and errors come
        // back as an ErrorsResponse or an ApiException.
        ApiResponse<BaseResponse> resp = updateCustomerWithHttpInfo(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_CUSTOMER);
        // The status code is copied onto a success body; an ErrorsResponse already carries it.
        if (resp.getData() instanceof InlineResponse201) {
            InlineResponse201 base = (InlineResponse201) resp.getData();
            base.setHttpStatusCode(resp.getHttpStatusCode());
            return base;
        }
        return resp.getData();
    }

    /*
     * Updates a customer and its customer accounts
     * @return ApiResponse<BaseResponse>
     */
    public ApiResponse<BaseResponse> updateCustomerWithHttpInfo(Body1 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_CUSTOMER) throws ApiException {
        Call call = updateCustomerValidateBeforeCall(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_CUSTOMER);
        // An update's 2xx body is read as the same InlineResponse201 type that create uses.
        Type localVarReturnType = new TypeToken<InlineResponse201>() {}.getType();
        return apiClient.execute(call, localVarReturnType, idempotentRequestKey);
    }

    /* Build call for getCustomer */
    private Call getCustomerCall(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_CUSTOMER, String returnExpanded) throws ApiException {
        // No body: buildCall drops any body for GET and signs the empty string, though the JSON
        // Content-Type header below is still sent.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/customers/{ID_CUSTOMER}"
                .replaceAll("\\{" + "ID_CUSTOMER" + "\\}", apiClient.escapeString(ID_CUSTOMER.toString()));

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        // return_expanded_objects is the only query parameter, and it goes as one pair; when it is
        // null the URL has no query string.
        if (returnExpanded != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "return_expanded_objects", returnExpanded));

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
        // The builder never sees a null id, because the validator checks it first.
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, null);
    }

    /**
     * There is no body parameter here, so the checks start at channel and end with the customer
     * id.
     */
    private Call getCustomerValidateBeforeCall(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_CUSTOMER, String returnExpanded) throws ApiException {

        // verify the required parameter 'channel' is set
        if (channel == null) {
            throw new ApiException("Missing the required parameter 'channel' when calling getCustomer");
        }

        // verify the required parameter 'partner' is set
        if (partner == null) {
            throw new ApiException("Missing the required parameter 'partner' when calling getCustomer");
        }

        // verify the required parameter 'product' is set
        if (product == null) {
            throw new ApiException("Missing the required parameter 'product' when calling getCustomer");
        }

        // verify the required parameter 'timestamp' is set
        if (timestamp == null) {
            throw new ApiException("Missing the required parameter 'timestamp' when calling getCustomer");
        }

        // verify the required parameter 'idempotentRequestKey' is set
        if (idempotentRequestKey == null) {
            throw new ApiException("Missing the required parameter 'idempotentRequestKey' when calling getCustomer");
        }

        // verify the required parameter 'requestor' is set
        if (requestor == null) {
            throw new ApiException("Missing the required parameter 'requestor' when calling getCustomer");
        }

        // verify the required parameter 'requestorType' is set
        if (requestorType == null) {
            throw new ApiException("Missing the required parameter 'requestorType' when calling getCustomer");
        }

        // verify the required parameter 'ID_CUSTOMER' is set
        if (ID_CUSTOMER == null) {
            throw new ApiException("Missing the required parameter 'ID_CUSTOMER' when calling getCustomer");
        }

        return getCustomerCall(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_CUSTOMER, returnExpanded);
    }

    /*
     * Fetches a customer
     * @return BaseResponse
     */
    public BaseResponse getCustomer(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_CUSTOMER, String returnExpanded) throws ApiException {
        // A fetch reaches the same instanceof branch as create, so a found customer carries its
        // status code.
        ApiResponse<BaseResponse> resp = getCustomerWithHttpInfo(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_CUSTOMER, returnExpanded);
        // The status code is copied onto a success body; an ErrorsResponse already carries it.
        if (resp.getData() instanceof InlineResponse201) {
            InlineResponse201 base = (InlineResponse201) resp.getData();
            base.setHttpStatusCode(resp.getHttpStatusCode());
            return base;
        }
        return resp.getData();
    }

    /*
     * Fetches a customer
     * @return ApiResponse<BaseResponse>
     */
    public ApiResponse<BaseResponse> getCustomerWithHttpInfo(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_CUSTOMER, String returnExpanded) throws ApiException {
        Call call = getCustomerValidateBeforeCall(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_CUSTOMER, returnExpanded);
        // A fetch also reads its 2xx body as InlineResponse201.
        Type localVarReturnType = new TypeToken<InlineResponse201>() {}.getType();
        return apiClient.execute(call, localVarReturnType, idempotentRequestKey);
    }

    /* Build call for retrieveCustomers */
    private Call retrieveCustomersCall(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String customerId, String ssn, String email, String acctNo, String limit, String returnExpanded) throws ApiException {
        // There is no JSON body: the filters travel as a form, and limit and returnExpanded go as
        // query parameters to the same path the page call reads with GET.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/customers/list";

        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        // limit is passed as text; nothing here checks that it is numeric or positive.
        if (limit != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "limit", limit));
        if (returnExpanded != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "return_expanded_objects", returnExpanded));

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
        // Only the filters given are sent. The map is a HashMap, so the order of pairs in the form
        // and in the signed text follows its iteration, not the order written here.
        if (customerId != null)
            localVarFormParams.put("customer_id", customerId);
        if (ssn != null)
            localVarFormParams.put("ssn", ssn);
        if (email != null)
            localVarFormParams.put("email", email);
        if (acctNo != null)
            localVarFormParams.put("acct_no", acctNo);

        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/x-www-form-urlencoded"
        };
        // No JSON type is offered, so the form type comes back and sends buildCall down its
        // url-encoded branch.
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        localVarHeaderParams.put("Content-Type", localVarContentType);

        String[] localVarAuthNames = new String[] { };
        // If all four filters are null the form is empty, so an empty body is sent and the empty
        // string is signed.
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, null);
    }

    /**
     * No filter is required; only the seven context values are checked, so a search with no filter
     * at all still reaches the server.
     */
    private Call retrieveCustomersValidateBeforeCall(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String customerId, String ssn, String email, String acctNo, String limit, String returnExpanded) throws ApiException {

        // verify the required parameter 'channel' is set
        if (channel == null) {
            throw new ApiException("Missing the required parameter 'channel' when calling retrieveCustomers");
        }

        // verify the required parameter 'partner' is set
        if (partner == null) {
            throw new ApiException("Missing the required parameter 'partner' when calling retrieveCustomers");
        }

        // verify the required parameter 'product' is set
        if (product == null) {
            throw new ApiException("Missing the required parameter 'product' when calling retrieveCustomers");
        }

        // verify the required parameter 'timestamp' is set
        if (timestamp == null) {
            throw new ApiException("Missing the required parameter 'timestamp' when calling retrieveCustomers");
        }

        // verify the required parameter 'idempotentRequestKey' is set
        if (idempotentRequestKey == null) {
            throw new ApiException("Missing the required parameter 'idempotentRequestKey' when calling retrieveCustomers");
        }

        // verify the required parameter 'requestor' is set
        if (requestor == null) {
            throw new ApiException("Missing the required parameter 'requestor' when calling retrieveCustomers");
        }

        // verify the required parameter 'requestorType' is set
        if (requestorType == null) {
            throw new ApiException("Missing the required parameter 'requestorType' when calling retrieveCustomers");
        }

        // The four filters and the two query values are passed on even when null, and the builder
        // then omits them.
        return retrieveCustomersCall(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, customerId, ssn, email, acctNo, limit, returnExpanded);
    }

    /*
     * Retrieves the customers matching the filters
     * @return BaseResponse
     */
    public BaseResponse retrieveCustomers(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String customerId, String ssn, String email, String acctNo, String limit, String returnExpanded) throws ApiException {
        ApiResponse<BaseResponse> resp = retrieveCustomersWithHttpInfo(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, customerId, ssn, email, acctNo, limit, returnExpanded);
        // The status code is copied onto a success body; an ErrorsResponse already carries it.
        if (resp.getData() instanceof InlineResponse200) {
            // A search answer is read as InlineResponse200, unlike the three single-customer
            // operations.
            InlineResponse200 base = (InlineResponse200) resp.getData();
            base.setHttpStatusCode(resp.getHttpStatusCode());
            return base;
        }
        return resp.getData();
    }

    /*
     * Retrieves the customers matching the filters
     * @return ApiResponse<BaseResponse>
     */
    public ApiResponse<BaseResponse> retrieveCustomersWithHttpInfo(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String customerId, String ssn, String email, String acctNo, String limit, String returnExpanded) throws ApiException {
        Call call = retrieveCustomersValidateBeforeCall(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, customerId, ssn, email, acctNo, limit, returnExpanded);
        Type localVarReturnType = new TypeToken<InlineResponse200>() {}.getType();
        // The idempotent request key again only marks the log line in execute.
        return apiClient.execute(call, localVarReturnType, idempotentRequestKey);
    }

    /* Build call for retrieveCustomersPage */
    private Call retrieveCustomersPageCall(String queryId, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String afterObject, String beforeObject, String limit, String returnExpanded) throws ApiException {
        // Continues an earlier search by its query id using GET, so the filters are not sent again
        // and no body is built.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/customers/list";

        // Pairs enter the URL in the order written below, each only when non-null. after_object
        // and before_object may both be sent; nothing here makes them exclusive.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        if (queryId != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "query_id", queryId));
        if (afterObject != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "after_object", afterObject));
        if (beforeObject != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "before_object", beforeObject));
        if (limit != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "limit", limit));
        if (returnExpanded != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "return_expanded_objects", returnExpanded));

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
        // The form map stays empty and GET carries no body, so the signature covers the empty
        // string.
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, null);
    }

    /**
     * queryId comes first in both the parameter list and the checks. The cursors, limit and
     * expansion stay optional and are not checked.
     */
    private Call retrieveCustomersPageValidateBeforeCall(String queryId, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String afterObject, String beforeObject, String limit, String returnExpanded) throws ApiException {

        // verify the required parameter 'queryId' is set
        if (queryId == null) {
            throw new ApiException("Missing the required parameter 'queryId' when calling retrieveCustomersPage");
        }

        // verify the required parameter 'channel' is set
        if (channel == null) {
            throw new ApiException("Missing the required parameter 'channel' when calling retrieveCustomersPage");
        }

        // verify the required parameter 'partner' is set
        if (partner == null) {
            throw new ApiException("Missing the required parameter 'partner' when calling retrieveCustomersPage");
        }

        // verify the required parameter 'product' is set
        if (product == null) {
            throw new ApiException("Missing the required parameter 'product' when calling retrieveCustomersPage");
        }

        // verify the required parameter 'timestamp' is set
        if (timestamp == null) {
            throw new ApiException("Missing the required parameter 'timestamp' when calling retrieveCustomersPage");
        }

        // verify the required parameter 'idempotentRequestKey' is set
        if (idempotentRequestKey == null) {
            throw new ApiException("Missing the required parameter 'idempotentRequestKey' when calling retrieveCustomersPage");
        }

        // verify the required parameter 'requestor' is set
        if (requestor == null) {
            throw new ApiException("Missing the required parameter 'requestor' when calling retrieveCustomersPage");
        }

        // verify the required parameter 'requestorType' is set
        if (requestorType == null) {
            throw new ApiException("Missing the required parameter 'requestorType' when calling retrieveCustomersPage");
        }

        // Arguments keep the same order, with queryId first.
        return retrieveCustomersPageCall(queryId, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, afterObject, beforeObject, limit, returnExpanded);
    }

    /*
     * Retrieves a further page of a customer search
     * @return BaseResponse
     */
    public BaseResponse retrieveCustomersPage(String queryId, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String afterObject, String beforeObject, String limit, String returnExpanded) throws ApiException {
        ApiResponse<BaseResponse> resp = retrieveCustomersPageWithHttpInfo(queryId, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, afterObject, beforeObject, limit, returnExpanded);
        // The status code is copied onto a success body; an ErrorsResponse already carries it.
        if (resp.getData() instanceof InlineResponse200) {
            InlineResponse200 base = (InlineResponse200) resp.getData();
            base.setHttpStatusCode(resp.getHttpStatusCode());
            return base;
        }
        // Null data or an ErrorsResponse is returned unchanged, as for a search.
        return resp.getData();
    }

    /*
     * Retrieves a further page of a customer search
     * @return ApiResponse<BaseResponse>
     */
    public ApiResponse<BaseResponse> retrieveCustomersPageWithHttpInfo(String queryId, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String afterObject, String beforeObject, String limit, String returnExpanded) throws ApiException {
        Call call = retrieveCustomersPageValidateBeforeCall(queryId, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, afterObject, beforeObject, limit, returnExpanded);
        Type localVarReturnType = new TypeToken<InlineResponse200>() {}.getType();
        // Pages use the search's success type, InlineResponse200.
        return apiClient.execute(call, localVarReturnType, idempotentRequestKey);
    }
}
