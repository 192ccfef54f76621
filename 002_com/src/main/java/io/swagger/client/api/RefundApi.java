package io.swagger.client.api;

import com.google.gson.reflect.TypeToken;
import com.squareup.okhttp.Call;

import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;
import io.swagger.client.ApiResponse;
import io.swagger.client.Pair;
import io.swagger.client.model.BaseResponse;
import io.swagger.client.model.Body10;
import io.swagger.client.model.InlineResponse2013;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Client for the refund endpoint, in the form of CustomerAccountApi: a private builder and validator per
 * operation, a blocking method that returns only the body and a WithHttpInfo variant. A non-2xx
 * answer comes back as an ErrorsResponse from ApiClient.execute.
 */
public class RefundApi {
    private ApiClient apiClient;

    public RefundApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /* Build call for createRefund */
    private Call createRefundCall(Body10 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType) throws ApiException {
        Object localVarPostBody = body;

        // create path and map variables
        String localVarPath = "/refunds";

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
        localVarHeaderParams.put("Content-Type", localVarContentType);

        String[] localVarAuthNames = new String[] { };
        return apiClient.buildCall(localVarPath, "POST", localVarQueryParams, localVarPostBody, localVarHeaderParams, localVarFormParams, localVarAuthNames, null);
    }

    private Call createRefundValidateBeforeCall(Body10 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType) throws ApiException {

        // verify the required parameter 'body' is set
        if (body == null) {
            throw new ApiException("Missing the required parameter 'body' when calling createRefund");
        }

        // verify the required parameter 'channel' is set
        if (channel == null) {
            throw new ApiException("Missing the required parameter 'channel' when calling createRefund");
        }

        // verify the required parameter 'partner' is set
        if (partner == null) {
            throw new ApiException("Missing the required parameter 'partner' when calling createRefund");
        }

        // verify the required parameter 'product' is set
        if (product == null) {
            throw new ApiException("Missing the required parameter 'product' when calling createRefund");
        }

        // verify the required parameter 'timestamp' is set
        if (timestamp == null) {
            throw new ApiException("Missing the required parameter 'timestamp' when calling createRefund");
        }

        // verify the required parameter 'idempotentRequestKey' is set
        if (idempotentRequestKey == null) {
            throw new ApiException("Missing the required parameter 'idempotentRequestKey' when calling createRefund");
        }

        // verify the required parameter 'requestor' is set
        if (requestor == null) {
            throw new ApiException("Missing the required parameter 'requestor' when calling createRefund");
        }

        // verify the required parameter 'requestorType' is set
        if (requestorType == null) {
            throw new ApiException("Missing the required parameter 'requestorType' when calling createRefund");
        }

        return createRefundCall(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType);
    }

    /*
     * Refunds a processed payment
     * @return BaseResponse
     */
    public BaseResponse createRefund(Body10 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType) throws ApiException {
        ApiResponse<BaseResponse> resp = createRefundWithHttpInfo(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType);
        // The status code is copied onto a success body; an ErrorsResponse already carries it.
        if (resp.getData() instanceof InlineResponse2013) {
            InlineResponse2013 base = (InlineResponse2013) resp.getData();
            base.setHttpStatusCode(resp.getHttpStatusCode());
            return base;
        }
        return resp.getData();
    }

    /*
     * Refunds a processed payment
     * @return ApiResponse<BaseResponse>
     */
    public ApiResponse<BaseResponse> createRefundWithHttpInfo(Body10 body, String channel, String partner, String product, String timestamp, String idempotentRequestKey, String requestor, String requestorType) throws ApiException {
        Call call = createRefundValidateBeforeCall(body, channel, partner, product, timestamp, idempotentRequestKey, requestor, requestorType);
        Type localVarReturnType = new TypeToken<InlineResponse2013>() {}.getType();
        return apiClient.execute(call, localVarReturnType, idempotentRequestKey);
    }
}
