/*
 * Declares the cart endpoints as suspending Retrofit calls whose implementation RestClient builds.
 * Each call returns an EitherNet ApiResult: the success side is the response model, and the
 * failure side is the server's error body decoded as ErrorResponse because of @DecodeErrorBody;
 * without that annotation a non-2xx answer would carry no decoded body. Paths have no leading
 * slash, so Retrofit resolves them under the base URL's path rather than at the host root.
 */
package co.zenlara.android.sdk.internal.network.retrofit

import co.zenlara.android.sdk.internal.network.ErrorResponse
import com.slack.eithernet.ApiResult
import com.slack.eithernet.DecodeErrorBody
import io.swagger.client.models.V1AddCouponToCartRequest
import io.swagger.client.models.V1AddCouponToCartResponse
import io.swagger.client.models.V1AddShippingAddressRequest
import io.swagger.client.models.V1AddShippingAddressResponse
import io.swagger.client.models.V1BeginCheckoutRequest
import io.swagger.client.models.V1BeginCheckoutResponse
import io.swagger.client.models.V1CreateAndAddToCartRequest
import io.swagger.client.models.V1CreateAndAddToCartResponse
import io.swagger.client.models.V1CreateCartByPlatformIdRequest
import io.swagger.client.models.V1CreateCartByPlatformIdResponse
import io.swagger.client.models.V1GetCartResponse
import io.swagger.client.models.V1RemoveCouponFromCartResponse
import io.swagger.client.models.V1UpdateCartItemQuantityRequest
import io.swagger.client.models.V1UpdateCartItemQuantityResponse
import io.swagger.client.models.V1UpdateShippingOptionRequest
import io.swagger.client.models.V1UpdateShippingOptionResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

internal interface CartManagementRestApi {

    /**
     * Posts to the carts collection with no id; the new cart's id comes back inside the response.
     */
    @DecodeErrorBody
    @POST("v1/carts")
    suspend fun createAndAddToCart(
        @Body body: V1CreateAndAddToCartRequest,
    ): ApiResult<V1CreateAndAddToCartResponse, ErrorResponse>

    /**
     * Creates a cart from a platform's own cart id carried in the body, not from a list of items.
     */
    @DecodeErrorBody
    @POST("v1/carts/platform")
    suspend fun createCartByPlatformId(
        @Body body: V1CreateCartByPlatformIdRequest,
    ): ApiResult<V1CreateCartByPlatformIdResponse, ErrorResponse>

    /**
     * A GET with only the path id; a cart the server does not know comes back on the failure side.
     */
    @DecodeErrorBody
    @GET("v1/carts/{cartId}")
    suspend fun getCart(
        @Path("cartId") cartId: String,
    ): ApiResult<V1GetCartResponse, ErrorResponse>

    /**
     * Needs both the cart id in the path and a request body.
     */
    @DecodeErrorBody
    @POST("v1/carts/{cartId}/checkout")
    suspend fun beginCheckout(
        @Path("cartId") cartId: String,
        @Body body: V1BeginCheckoutRequest,
    ): ApiResult<V1BeginCheckoutResponse, ErrorResponse>

    /**
     * Sends the chosen shipping option in the body; the response carries the cart as the server
     * has recomputed it.
     */
    @DecodeErrorBody
    @POST("v1/carts/{cartId}/shipping_option")
    suspend fun updateShippingOption(
        @Path("cartId") cartId: String,
        @Body body: V1UpdateShippingOptionRequest,
    ): ApiResult<V1UpdateShippingOptionResponse, ErrorResponse>

    /**
     * The only PUT here, and the only call with two path ids: the cart and one of its line items.
     */
    @DecodeErrorBody
    @PUT("v1/carts/{cartId}/item/{itemId}")
    suspend fun updateCartItemQuantity(
        @Path("cartId") cartId: String,
        @Path("itemId") itemId: String,
        @Body body: V1UpdateCartItemQuantityRequest,
    ): ApiResult<V1UpdateCartItemQuantityResponse, ErrorResponse>

    /**
     * Sends the code in a JSON body; removal below uses a query parameter instead.
     */
    @DecodeErrorBody
    @POST("v1/carts/{cartId}/coupon")
    suspend fun addCoupon(
        @Path("cartId") cartId: String,
        @Body request: V1AddCouponToCartRequest,
    ): ApiResult<V1AddCouponToCartResponse, ErrorResponse>

    /**
     * The DELETE sends no body, so the coupon goes in the coupon_code query parameter.
     */
    @DecodeErrorBody
    @DELETE("v1/carts/{cartId}/coupon")
    suspend fun removeCoupon(
        @Path("cartId") cartId: String,
        @Query("coupon_code") couponCode: String,
    ): ApiResult<V1RemoveCouponFromCartResponse, ErrorResponse>

    /**
     * Sends a whole address in the body rather than the id of a stored one.
     */
    @DecodeErrorBody
    @POST("v1/carts/{cartId}/shipping_address")
    suspend fun addShippingAddress(
        @Path("cartId") cartId: String,
        @Body v1AddShippingAddressRequest: V1AddShippingAddressRequest,
    ): ApiResult<V1AddShippingAddressResponse, ErrorResponse>
}
