package co.zenlara.android.sdk.internal.network.services.order

import co.zenlara.android.sdk.internal.common.network.model.NewPlatformCart
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.services.order.CartService
import co.zenlara.android.sdk.internal.network.retrofit.CartManagementRestApi
import co.zenlara.android.sdk.internal.network.services.BaseService
import io.swagger.client.models.V1CreateCartByPlatformIdRequest
import io.swagger.client.models.V1PlatformCartId

internal class CartServiceRestImpl(
    private val cartManagementRestApi: CartManagementRestApi,
) : BaseService(), CartService {

    /**
     * Creates a cart from an existing platform cart id, passing the checkout flag and display
     * currency through unchanged.
     */
    override suspend fun createFromPlatformId(platformCartId: NewPlatformCart): OrderResponse {
        val cartByPlatformIdRequest = V1CreateCartByPlatformIdRequest(
            platformCartId = V1PlatformCartId(platformCartId.cartPlatformId),
            beginCheckout = platformCartId.beginCheckout,
            displayCurrency = platformCartId.displayCurrency,
        )
        // The base call handles session recovery on 401 and maps failures to an invalid response.
        val response = performRestCall(
            { cartManagementRestApi.createCartByPlatformId(cartByPlatformIdRequest) },
        ) {
            // Only the cart from the response body is turned into an order.
            processOrderFromCart(it.cart)
        }
        // Successful and failed calls both return through this handler.
        return handleCartCreationResponse(response)
    }
}
