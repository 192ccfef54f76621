/*
 * Declares the Retrofit endpoints for reading and changing one order by its id, plus a user's
 * order history. Each suspend method becomes an HTTP call through a Retrofit instance like the one
 * RestClient.buildRestApiClient creates. Path ids are URL-encoded into the route, and bodies are
 * serialized by the Gson converter. Results come back as EitherNet ApiResult values, so HTTP,
 * network and decoding failures are returned to the caller instead of thrown.
 */
package co.zenlara.android.sdk.internal.network.retrofit

import co.zenlara.android.sdk.internal.network.ErrorResponse
import com.slack.eithernet.ApiResult
import com.slack.eithernet.DecodeErrorBody
import io.swagger.client.models.V1AddCouponToOrderRequest
import io.swagger.client.models.V1AddCouponToOrderResponse
import io.swagger.client.models.V1AddPaymentMethodToOrderRequest
import io.swagger.client.models.V1AddPaymentMethodToOrderResponse
import io.swagger.client.models.V1CancelOrderResponse
import io.swagger.client.models.V1GetOrderResponse
import io.swagger.client.models.V1GetOrderShippingOptionsResponse
import io.swagger.client.models.V1GetOrdersByUserRequest
import io.swagger.client.models.V1GetOrdersByUserResponse
import io.swagger.client.models.V1RemoveCouponFromOrderResponse
import io.swagger.client.models.V1ToggleStoreCreditsResponse
import io.swagger.client.models.V1UpdateOrderContactRequest
import io.swagger.client.models.V1UpdateOrderContactResponse
import io.swagger.client.models.V1UpdateOrderItemQuantityRequest
import io.swagger.client.models.V1UpdateOrderItemQuantityResponse
import io.swagger.client.models.V1UpdateOrderShippingOptionRequest
import io.swagger.client.models.V1UpdateOrderShippingOptionResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface OrderManagementRestApi {

    @DecodeErrorBody
    @POST("v1/orders/{orderId}/coupon")
    suspend fun addCoupon(
        @Path("orderId") orderId: String,
        @Body body: V1AddCouponToOrderRequest
    ): ApiResult<V1AddCouponToOrderResponse, ErrorResponse>

    /**
     * The coupon to remove goes in the coupon_code query parameter, and the request has no body.
     */
    @DecodeErrorBody
    @DELETE("v1/orders/{orderId}/coupon")
    suspend fun removeCoupon(
        @Path("orderId") orderId: String,
        @Query("coupon_code") couponCode: String
    ): ApiResult<V1RemoveCouponFromOrderResponse, ErrorResponse>

    @DecodeErrorBody
    @POST("v1/orders/{orderId}/payment")
    suspend fun addPaymentMethod(
        @Path("orderId") orderId: String,
        @Body body: V1AddPaymentMethodToOrderRequest
    ): ApiResult<V1AddPaymentMethodToOrderResponse, ErrorResponse>

    @DecodeErrorBody
    @DELETE("v1/orders/{orderId}")
    suspend fun cancelOrder(
        @Path("orderId") orderId: String
    ): ApiResult<V1CancelOrderResponse, ErrorResponse>

    @DecodeErrorBody
    @GET("v1/orders/{orderId}/shipping_options")
    suspend fun getShippingOptions(
        @Path("orderId") orderId: String
    ): ApiResult<V1GetOrderShippingOptionsResponse, ErrorResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any path
     * part of the base URL, unlike the relative routes around it. The id segment here is a user
     * id, not an order id.
     */
    @DecodeErrorBody
    @POST("/v1/orders/order-history/{id}")
    suspend fun getPreviousOrders(
        @Path("id") userId: String, @Body body: V1GetOrdersByUserRequest
    ): ApiResult<V1GetOrdersByUserResponse, ErrorResponse>

    /**
     * The POST carries no body, so only the order id in the route is passed.
     */
    @DecodeErrorBody
    @POST("v1/orders/{orderId}/toggle_credits")
    suspend fun toggleStoreCredit(
        @Path("orderId") orderId: String
    ): ApiResult<V1ToggleStoreCreditsResponse, ErrorResponse>

    @DecodeErrorBody
    @POST("v1/orders/{orderId}/contact")
    suspend fun updateContact(
        @Path("orderId") orderId: String,
        @Body body: V1UpdateOrderContactRequest
    ): ApiResult<V1UpdateOrderContactResponse, ErrorResponse>

    /**
     * This route is also root-relative because of its leading slash, and it is the only PUT here.
     * Both orderId and itemId are encoded into the path.
     */
    @DecodeErrorBody
    @PUT("/v1/orders/{orderId}/item/{itemId}")
    suspend fun updateItemQuantity(
        @Path("orderId") orderId: String,
        @Path("itemId") itemId: String,
        @Body body: V1UpdateOrderItemQuantityRequest
    ): ApiResult<V1UpdateOrderItemQuantityResponse, ErrorResponse>

    @DecodeErrorBody
    @POST("v1/orders/{orderId}/shipping_option")
    suspend fun updateShippingOption(
        @Path("orderId") orderId: String,
        @Body body: V1UpdateOrderShippingOptionRequest
    ): ApiResult<V1UpdateOrderShippingOptionResponse, ErrorResponse>

    @DecodeErrorBody
    @GET("v1/orders/{orderId}")
    suspend fun getOrder(
        @Path("orderId") orderId: String
    ): ApiResult<V1GetOrderResponse, ErrorResponse>
}
