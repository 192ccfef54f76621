/*
 * Declares the payment method calls as suspending Retrofit functions returning EitherNet
 * ApiResult, with error bodies decoded into ErrorResponse because of @DecodeErrorBody. Paths are
 * relative, so they resolve under the base URL's path.
 */
package co.zenlara.android.sdk.internal.network.retrofit

import co.zenlara.android.sdk.internal.network.ErrorResponse
import com.slack.eithernet.ApiResult
import com.slack.eithernet.DecodeErrorBody
import io.swagger.client.models.V1AddPaymentMethodRequest
import io.swagger.client.models.V1AddPaymentMethodResponse
import io.swagger.client.models.V1DeletePaymentMethodResponse
import io.swagger.client.models.V1EditPaymentMethodRequest
import io.swagger.client.models.V1EditPaymentMethodResponse
import io.swagger.client.models.V1GetPaymentMethodsResponse
import io.swagger.client.models.V1SetDefaultPaymentMethodRequest
import io.swagger.client.models.V1SetDefaultPaymentMethodResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * Retrofit service for the payment method ("coin") endpoints of the current user.
 */
internal interface CoinRestApi {

    /**
     * Adds a method from the request body; the response carries the one method the server created.
     */
    @DecodeErrorBody
    @POST("v1/coin/payment_methods")
    suspend fun addPaymentMethod(
        @Body body: V1AddPaymentMethodRequest,
    ): ApiResult<V1AddPaymentMethodResponse, ErrorResponse>

    /**
     * Retrofit binds parameters by annotation, not position, so here the body comes first and the
     * id second, the reverse of editPaymentMethod.
     */
    @DecodeErrorBody
    @PUT("v1/coin/payment_methods/{id}/default")
    suspend fun setDefaultPaymentMethod(
        @Body body: V1SetDefaultPaymentMethodRequest,
        @Path("id") id: String,
    ): ApiResult<V1SetDefaultPaymentMethodResponse, ErrorResponse>

    /**
     * Replaces the stored method's details from the body; the id in the path picks which one.
     */
    @DecodeErrorBody
    @PUT("v1/coin/payment_methods/{id}")
    suspend fun editPaymentMethod(
        @Path("id") id: String,
        @Body body: V1EditPaymentMethodRequest,
    ): ApiResult<V1EditPaymentMethodResponse, ErrorResponse>

    /**
     * Sends only the id; no body.
     */
    @DecodeErrorBody
    @DELETE("v1/coin/payment_methods/{id}")
    suspend fun deletePaymentMethod(
        @Path("id") id: String,
    ): ApiResult<V1DeletePaymentMethodResponse, ErrorResponse>

    /**
     * Takes no arguments: the list is the current user's.
     */
    @DecodeErrorBody
    @GET("v1/coin/payment_methods")
    suspend fun getPaymentMethods(): ApiResult<V1GetPaymentMethodsResponse, ErrorResponse>
}
