/*
 * Sends four kinds of request about recurring payment setups through one shared ApiClient: a POST
 * to /paymentssetup with a Body8, a DELETE to /paymentssetup/{ID_PAYMENT} with a Body9, a GET of
 * that same path, and a GET of /paymentssetup narrowed by optional query filters. Each operation
 * runs in one fixed order: the WithHttpInfo method asks the validator for a Call, the validator
 * rejects any null required argument, the builder assembles path, query pairs and headers, and
 * apiClient.execute runs the Call and parses the reply as that operation's success type. The plain
 * method then unwraps the reply and, for a success type, stamps the HTTP status onto it.
 */
package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.ApiResponse;
import io.swagger.client.Pair;
import io.swagger.client.model.BaseResponse;
import io.swagger.client.model.Body8;
import io.swagger.client.model.Body9;
import io.swagger.client.model.InlineResponse2002;
import io.swagger.client.model.InlineResponse2005;
import io.swagger.client.model.InlineResponse2005List;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client for the recurring payment setup endpoints, in the form of CustomerAccountApi: a private builder and validator per
 * operation, a blocking method that returns only the body and a WithHttpInfo variant. A non-2xx
 * answer comes back as an ErrorsResponse from ApiClient.execute.
 */
public class RecurringPaymentApi {
    /**
     * The only state the class holds; every builder turns its arguments into a Call with this
     * client and every WithHttpInfo method runs that Call with it, so instances built on one
     * client share whatever that client holds.
     */
    private ApiClient apiClient;

    /**
     * The client is stored as given with no null check; a null client fails only later, with a
     * NullPointerException at the first apiClient use inside a builder, after validation has
     * already passed.
     */
    public RecurringPaymentApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /* Build call for createRecurringPaymentSetup */
    private Call createRecurringPaymentSetupCall(Body8 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType) throws ApiException {
        // The Body8 is handed to buildCall as the payload object; on the public path the validator
        // has already ensured it is not null.
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/paymentssetup";

        // Create takes no query parameters, so this list stays empty, but the buildCall signature
        // still requires a list.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();

        // Each of the seven header arguments is put under its wire name only when it is not null;
        // on the public path the validator has rejected every null, so all seven entries are
        // always put.
        Map<String, String> localVarHeaderParams = new HashMap<String, String>();
        if (channel != null)
            localVarHeaderParams.put("channel", apiClient.parameterToString(channel));
        if (partner != null)
            localVarHeaderParams.put("partner", apiClient.parameterToString(partner));
        if (product != null)
            localVarHeaderParams.put("product", apiClient.parameterToString(product));
        if (timestamp != null)
            localVarHeaderParams.put("timestamp", apiClient.parameterToString(timestamp));
        // The Java name idempotentRequestKey goes out under the header name
        // idempotent_request_key; the same value is also passed on its own to apiClient.execute in
        // the WithHttpInfo method.
        if (idempotentRequestKey != null)
            localVarHeaderParams.put("idempotent_request_key", apiClient.parameterToString(idempotentRequestKey));
        if (requestor != null)
            localVarHeaderParams.put("requestor", apiClient.parameterToString(requestor));
        // requestorType is likewise renamed on the wire, to requestor_type; the other five header
        // names match their argument names.
        if (requestorType != null)
            localVarHeaderParams.put("requestor_type", apiClient.parameterToString(requestorType));

        // The form map stays empty because the payload travels as the JSON body object, not as
        // form fields.
        Map<String, Object> localVarFormParams = new HashMap<String, Object>();

        final String[] localVarAccepts = {
                "application/json"
        };
        final String localVarAccept = apiClient.selectHeaderAccept(localVarAccepts);
        // Accept is added only when selectHeaderAccept returns a non-null value, so a null choice
        // leaves the header out instead of storing a null entry.
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        // Unlike Accept, Content-Type is put without a null check, so whatever
        // selectHeaderContentType returns, null included, lands in the map; HashMap accepts a null
        // value.
        localVarHeaderParams.put("Content-Type", localVarContentType);

        // No authentication scheme names are listed; every builder in this class passes the same
        // empty array.
        String[] localVarAuthNames = new String[] { };
        // This only builds the request; nothing is sent until
        // createRecurringPaymentSetupWithHttpInfo hands the Call to apiClient.execute.
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, null);
    }

    /**
     * Checks the eight required arguments in declaration order and throws on the first null, so
     * the message names only that one: with body and timestamp both null, the exception names
     * 'body'. When it throws, no Call is built and nothing is sent.
     */
    private Call createRecurringPaymentSetupValidateBeforeCall(Body8 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType) throws ApiException {

        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling createRecurringPaymentSetup");
        }

        // verify the required parameter 'channel' is set
        if (channel == null) {
            throw new ApiException("Missing the required parameter 'channel' when calling createRecurringPaymentSetup");
        }

        // verify the required parameter 'partner' is set
        if (partner == null) {
            throw new ApiException("Missing the required parameter 'partner' when calling createRecurringPaymentSetup");
        }

        // verify the required parameter 'product' is set
        if (product == null) {
            throw new ApiException("Missing the required parameter 'product' when calling createRecurringPaymentSetup");
        }

        // verify the required parameter 'timestamp' is set
        if (timestamp == null) {
            throw new ApiException("Missing the required parameter 'timestamp' when calling createRecurringPaymentSetup");
        }

        // verify the required parameter 'idempotentRequestKey' is set
        if (idempotentRequestKey == null) {
            throw new ApiException("Missing the required parameter 'idempotentRequestKey' when calling createRecurringPaymentSetup");
        }

        // verify the required parameter 'requestor' is set
        if (requestor == null) {
            throw new ApiException("Missing the required parameter 'requestor' when calling createRecurringPaymentSetup");
        }

        // verify the required parameter 'requestorType' is set
        if (requestorType == null) {
            throw new ApiException("Missing the required parameter 'requestorType' when calling createRecurringPaymentSetup");
        }

        // Reached only when all eight arguments are non-null, which is why the builder's
        // per-header null checks always pass on this path.
        return createRecurringPaymentSetupCall(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType);
    }

    /*
     * Creates a recurring payment setup
     * @return BaseResponse
     */
    public BaseResponse createRecurringPaymentSetup(Body8 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType) throws ApiException {
        // Runs the whole validate, build and execute path; any ApiException from validation or
        // from execute reaches the caller unchanged, since nothing here catches it.
        ApiResponse<BaseResponse> resp = createRecurringPaymentSetupWithHttpInfo(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType);
        // The status code is copied onto a success body; an ErrorsResponse already carries it.
        if (resp.getData() instanceof InlineResponse2005List) {
            // The cast cannot fail, because the instanceof test has just matched;
            // InlineResponse2005List is the same type the WithHttpInfo method asks execute to
            // parse.
            InlineResponse2005List base = (InlineResponse2005List) resp.getData();
            // This sets the status on the very object held by resp, copying the code that execute
            // recorded in the ApiResponse.
            base.setHttpStatusCode(resp.getHttpStatusCode());
            return base;
        }
        // Any other data, including null (instanceof is false for null), is returned as is, so
        // callers must check the runtime type of the result.
        return resp.getData();
    }

    /*
     * Creates a recurring payment setup
     * @return ApiResponse<BaseResponse>
     */
    public ApiResponse<BaseResponse> createRecurringPaymentSetupWithHttpInfo(Body8 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType) throws ApiException {
        // Validation runs before any Call exists, so a missing argument throws here and no request
        // reaches the network.
        Call call = createRecurringPaymentSetupValidateBeforeCall(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType);
        // The anonymous TypeToken subclass keeps the generic type available at runtime; it must
        // match the instanceof test in createRecurringPaymentSetup, or a changed success type
        // would stop getting its status copied.
        Type localVarReturnType = new TypeToken<InlineResponse2005List>() {}.getType();
        // The idempotency key is sent twice over: as a header inside the built Call and as this
        // third argument to execute.
        return apiClient.execute(call, localVarReturnType, idempotentRequestKey);
    }

    /* Build call for deleteRecurringPaymentSetup */
    private Call deleteRecurringPaymentSetupCall(Body9 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_PAYMENT) throws ApiException {
        // DELETE carries the Body9 as its payload, handed to buildCall the same way as a POST
        // body. The path below then swaps {ID_PAYMENT} for the escaped id with replaceAll; for an
        // id of P123 that escapeString leaves unchanged, the path becomes /paymentssetup/P123.
        // ID_PAYMENT.toString() relies on the validator having rejected a null id.
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/paymentssetup/{ID_PAYMENT}"
                .replaceAll("\\{" + "ID_PAYMENT" + "\\}", apiClient.escapeString(ID_PAYMENT.toString()));

        // Cancel sends no query parameters; the id travels only in the path.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();

        // The same seven headers as create, under the same wire names; of the nine arguments, body
        // becomes the payload and ID_PAYMENT goes into the path instead of a header.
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
        // As in create, Accept is added only for a non-null choice.
        if (localVarAccept != null) localVarHeaderParams.put("Accept", localVarAccept);

        final String[] localVarContentTypes = {
                "application/json"
        };
        final String localVarContentType = apiClient.selectHeaderContentType(localVarContentTypes);
        // Content-Type is put unconditionally, here alongside the DELETE payload.
        localVarHeaderParams.put("Content-Type", localVarContentType);

        String[] localVarAuthNames = new String[] { };
        // Apart from the path and the DELETE method, this Call is assembled exactly like the
        // create one.
        return apiClient.buildCall(localVarPath, "DELETE", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, null);
    }

    /**
     * Checks body first and ID_PAYMENT last; a call where only ID_PAYMENT is null passes eight
     * checks and then throws naming 'ID_PAYMENT'. This check is what keeps ID_PAYMENT.toString()
     * in the builder from throwing a NullPointerException.
     */
    private Call deleteRecurringPaymentSetupValidateBeforeCall(Body9 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_PAYMENT) throws ApiException {

        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling deleteRecurringPaymentSetup");
        }

        // verify the required parameter 'channel' is set
        if (channel == null) {
            throw new ApiException("Missing the required parameter 'channel' when calling deleteRecurringPaymentSetup");
        }

        // verify the required parameter 'partner' is set
        if (partner == null) {
            throw new ApiException("Missing the required parameter 'partner' when calling deleteRecurringPaymentSetup");
        }

        // verify the required parameter 'product' is set
        if (product == null) {
            throw new ApiException("Missing the required parameter 'product' when calling deleteRecurringPaymentSetup");
        }

        // verify the required parameter 'timestamp' is set
        if (timestamp == null) {
            throw new ApiException("Missing the required parameter 'timestamp' when calling deleteRecurringPaymentSetup");
        }

        // verify the required parameter 'idempotentRequestKey' is set
        if (idempotentRequestKey == null) {
            throw new ApiException("Missing the required parameter 'idempotentRequestKey' when calling deleteRecurringPaymentSetup");
        }

        // verify the required parameter 'requestor' is set
        if (requestor == null) {
            throw new ApiException("Missing the required parameter 'requestor' when calling deleteRecurringPaymentSetup");
        }

        // verify the required parameter 'requestorType' is set
        if (requestorType == null) {
            throw new ApiException("Missing the required parameter 'requestorType' when calling deleteRecurringPaymentSetup");
        }

        // verify the required parameter 'ID_PAYMENT' is set
        if (ID_PAYMENT == null) {
            throw new ApiException("Missing the required parameter 'ID_PAYMENT' when calling deleteRecurringPaymentSetup");
        }

        // Reached only with all nine arguments non-null.
        return deleteRecurringPaymentSetupCall(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_PAYMENT);
    }

    /*
     * Cancels a recurring payment setup
     * @return BaseResponse
     */
    public BaseResponse deleteRecurringPaymentSetup(Body9 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_PAYMENT) throws ApiException {
        // Cancel runs the same validate, build and execute path as create, with its own success
        // type.
        ApiResponse<BaseResponse> resp = deleteRecurringPaymentSetupWithHttpInfo(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_PAYMENT);
        // The status code is copied onto a success body; an ErrorsResponse already carries it.
        if (resp.getData() instanceof InlineResponse2002) {
            // Cancel stamps the status only on InlineResponse2002, not on the list type that
            // create and fetch use; this test must track the TypeToken in
            // deleteRecurringPaymentSetupWithHttpInfo.
            InlineResponse2002 base = (InlineResponse2002) resp.getData();
            base.setHttpStatusCode(resp.getHttpStatusCode());
            return base;
        }
        // A reply of any other type, or null, comes back without a status being copied here.
        return resp.getData();
    }

    /*
     * Cancels a recurring payment setup
     * @return ApiResponse<BaseResponse>
     */
    public ApiResponse<BaseResponse> deleteRecurringPaymentSetupWithHttpInfo(Body9 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_PAYMENT) throws ApiException {
        Call call = deleteRecurringPaymentSetupValidateBeforeCall(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_PAYMENT);
        // A successful cancel reply is parsed as InlineResponse2002.
        Type localVarReturnType = new TypeToken<InlineResponse2002>() {}.getType();
        return apiClient.execute(call, localVarReturnType, idempotentRequestKey);
    }

    /* Build call for getPaymentSetup */
    private Call getPaymentSetupCall(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_PAYMENT, String returnExpanded) throws ApiException {
        // A GET carries no body, so null is passed to buildCall as the payload.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/paymentssetup/{ID_PAYMENT}"
                .replaceAll("\\{" + "ID_PAYMENT" + "\\}", apiClient.escapeString(ID_PAYMENT.toString()));

        // The id travels in the path, as in cancel, and return_expanded_objects is the only query
        // parameter.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
        // Optional: with returnExpanded null no pair is added and the list stays empty; otherwise
        // the pairs that parameterToPairs builds for return_expanded_objects are appended.
        if (returnExpanded != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "return_expanded_objects", returnExpanded));

        // The same seven headers as the other operations, each put only when non-null.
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
        // Content-Type is still put on this bodiless GET, because every builder here follows the
        // same steps.
        localVarHeaderParams.put("Content-Type", localVarContentType);

        String[] localVarAuthNames = new String[] { };
        // The Call is built only; getPaymentSetupWithHttpInfo runs it.
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, null);
    }

    /**
     * Requires eight arguments, from channel through ID_PAYMENT, and throws on the first null
     * among them; returnExpanded is never checked and may be null.
     */
    private Call getPaymentSetupValidateBeforeCall(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_PAYMENT, String returnExpanded) throws ApiException {

        // verify the required parameter 'channel' is set
        if (channel == null) {
            throw new ApiException("Missing the required parameter 'channel' when calling getPaymentSetup");
        }

        // verify the required parameter 'partner' is set
        if (partner == null) {
            throw new ApiException("Missing the required parameter 'partner' when calling getPaymentSetup");
        }

        // verify the required parameter 'product' is set
        if (product == null) {
            throw new ApiException("Missing the required parameter 'product' when calling getPaymentSetup");
        }

        // verify the required parameter 'timestamp' is set
        if (timestamp == null) {
            throw new ApiException("Missing the required parameter 'timestamp' when calling getPaymentSetup");
        }

        // verify the required parameter 'idempotentRequestKey' is set
        if (idempotentRequestKey == null) {
            throw new ApiException("Missing the required parameter 'idempotentRequestKey' when calling getPaymentSetup");
        }

        // verify the required parameter 'requestor' is set
        if (requestor == null) {
            throw new ApiException("Missing the required parameter 'requestor' when calling getPaymentSetup");
        }

        // verify the required parameter 'requestorType' is set
        if (requestorType == null) {
            throw new ApiException("Missing the required parameter 'requestorType' when calling getPaymentSetup");
        }

        // verify the required parameter 'ID_PAYMENT' is set
        if (ID_PAYMENT == null) {
            throw new ApiException("Missing the required parameter 'ID_PAYMENT' when calling getPaymentSetup");
        }

        // returnExpanded is passed on even when null, and the builder then leaves it out of the
        // query.
        return getPaymentSetupCall(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_PAYMENT, returnExpanded);
    }

    /*
     * Fetches a recurring payment setup
     * @return BaseResponse
     */
    public BaseResponse getPaymentSetup(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_PAYMENT, String returnExpanded) throws ApiException {
        // Fetch shares InlineResponse2005List with create as its success type, so its status
        // stamping follows the same branch.
        ApiResponse<BaseResponse> resp = getPaymentSetupWithHttpInfo(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_PAYMENT, returnExpanded);
        // The status code is copied onto a success body; an ErrorsResponse already carries it.
        if (resp.getData() instanceof InlineResponse2005List) {
            // The cast follows the matching instanceof test and cannot fail.
            InlineResponse2005List base = (InlineResponse2005List) resp.getData();
            base.setHttpStatusCode(resp.getHttpStatusCode());
            return base;
        }
        // Replies of any other type, or null, are returned without a status being copied here.
        return resp.getData();
    }

    /*
     * Fetches a recurring payment setup
     * @return ApiResponse<BaseResponse>
     */
    public ApiResponse<BaseResponse> getPaymentSetupWithHttpInfo(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String ID_PAYMENT, String returnExpanded) throws ApiException {
        Call call = getPaymentSetupValidateBeforeCall(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, ID_PAYMENT, returnExpanded);
        // Must stay in step with the instanceof test in getPaymentSetup.
        Type localVarReturnType = new TypeToken<InlineResponse2005List>() {}.getType();
        return apiClient.execute(call, localVarReturnType, idempotentRequestKey);
    }

    /* Build call for retrievePaymentSetups */
    private Call retrievePaymentSetupsCall(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String custId, String fundAcct, String billAcct, String confNo, String pymntStatus, String pymntSchldType, String fromDate, String toDate, String limit, String afterObject, String beforeObject, String returnExpanded, String queryId) throws ApiException {
        // Listing is a GET with no body.
        Object localVarPostBody = null;

        // create path and map variables
        String localVarPath = "/paymentssetup";

        // Thirteen optional filters, each appended only when non-null, in the fixed order below,
        // and none checked for format, so dates, limit and cursors go out exactly as the strings
        // given. For example, with only limit "10" and fromDate set, two entries are added,
        // from_date first and then limit, because from_date is tested earlier.
        List<Pair> localVarQueryParams = new ArrayList<Pair>();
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
        // limit is a String, so no numeric range is checked before it is sent.
        if (limit != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "limit", limit));
        if (afterObject != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "after_object", afterObject));
        // afterObject and beforeObject are independent checks, so both may be sent in one request;
        // nothing here rejects that.
        if (beforeObject != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "before_object", beforeObject));
        if (returnExpanded != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "return_expanded_objects", returnExpanded));
        if (queryId != null)
            localVarQueryParams.addAll(apiClient.parameterToPairs("", "query_id", queryId));

        // The seven required headers are put exactly as in the other builders.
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
        // Content-Type is put here too, even though the GET has no body.
        localVarHeaderParams.put("Content-Type", localVarContentType);

        String[] localVarAuthNames = new String[] { };
        // The path is the same one create posts to, and only the method and query pairs tell the
        // two apart.
        return apiClient.buildCall(localVarPath, "GET", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, null);
    }

    /**
     * Checks only the seven header arguments; none of the thirteen filters is required, so a call
     * with every filter null passes and becomes a GET of /paymentssetup with an empty query list.
     */
    private Call retrievePaymentSetupsValidateBeforeCall(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String custId, String fundAcct, String billAcct, String confNo, String pymntStatus, String pymntSchldType, String fromDate, String toDate, String limit, String afterObject, String beforeObject, String returnExpanded, String queryId) throws ApiException {

        // verify the required parameter 'channel' is set
        if (channel == null) {
            throw new ApiException("Missing the required parameter 'channel' when calling retrievePaymentSetups");
        }

        // verify the required parameter 'partner' is set
        if (partner == null) {
            throw new ApiException("Missing the required parameter 'partner' when calling retrievePaymentSetups");
        }

        // verify the required parameter 'product' is set
        if (product == null) {
            throw new ApiException("Missing the required parameter 'product' when calling retrievePaymentSetups");
        }

        // verify the required parameter 'timestamp' is set
        if (timestamp == null) {
            throw new ApiException("Missing the required parameter 'timestamp' when calling retrievePaymentSetups");
        }

        // verify the required parameter 'idempotentRequestKey' is set
        if (idempotentRequestKey == null) {
            throw new ApiException("Missing the required parameter 'idempotentRequestKey' when calling retrievePaymentSetups");
        }

        // verify the required parameter 'requestor' is set
        if (requestor == null) {
            throw new ApiException("Missing the required parameter 'requestor' when calling retrievePaymentSetups");
        }

        // verify the required parameter 'requestorType' is set
        if (requestorType == null) {
            throw new ApiException("Missing the required parameter 'requestorType' when calling retrievePaymentSetups");
        }

        // All thirteen filters are passed on, nulls included, and the builder drops the null ones.
        return retrievePaymentSetupsCall(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, custId, fundAcct, billAcct, confNo, pymntStatus, pymntSchldType, fromDate, toDate, limit, afterObject, beforeObject, returnExpanded, queryId);
    }

    /*
     * Retrieves the recurring payment setups matching the filters, or a further page of them
     * @return BaseResponse
     */
    public BaseResponse retrievePaymentSetups(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String custId, String fundAcct, String billAcct, String confNo, String pymntStatus, String pymntSchldType, String fromDate, String toDate, String limit, String afterObject, String beforeObject, String returnExpanded, String queryId) throws ApiException {
        // Listing parses its success reply as InlineResponse2005, which is neither the list type
        // of create and fetch nor the type cancel uses.
        ApiResponse<BaseResponse> resp = retrievePaymentSetupsWithHttpInfo(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, custId, fundAcct, billAcct, confNo, pymntStatus, pymntSchldType, fromDate, toDate, limit, afterObject, beforeObject, returnExpanded, queryId);
        // The status code is copied onto a success body; an ErrorsResponse already carries it.
        if (resp.getData() instanceof InlineResponse2005) {
            // The cast follows the matching instanceof test and cannot fail.
            InlineResponse2005 base = (InlineResponse2005) resp.getData();
            base.setHttpStatusCode(resp.getHttpStatusCode());
            return base;
        }
        // Any other data, or null, reaches the caller without a status being copied here.
        return resp.getData();
    }

    /*
     * Retrieves the recurring payment setups matching the filters, or a further page of them
     * @return ApiResponse<BaseResponse>
     */
    public ApiResponse<BaseResponse> retrievePaymentSetupsWithHttpInfo(String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType, String custId, String fundAcct, String billAcct, String confNo, String pymntStatus, String pymntSchldType, String fromDate, String toDate, String limit, String afterObject, String beforeObject, String returnExpanded, String queryId) throws ApiException {
        // A null among the seven required header arguments throws here, before any query pairs are
        // built.
        Call call = retrievePaymentSetupsValidateBeforeCall(channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType, custId, fundAcct, billAcct, confNo, pymntStatus, pymntSchldType, fromDate, toDate, limit, afterObject, beforeObject, returnExpanded, queryId);
        // Must match the instanceof test in retrievePaymentSetups, or a successful listing would
        // come back without its status.
        Type localVarReturnType = new TypeToken<InlineResponse2005>() {}.getType();
        // As in every operation, the idempotency key is passed to execute as well as sent as a
        // header.
        return apiClient.execute(call, localVarReturnType, idempotentRequestKey);
    }
}
