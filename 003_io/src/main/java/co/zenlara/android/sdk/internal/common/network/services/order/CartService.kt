/*
 * Declares the suspending cart calls: create a cart from items or from a platform cart id, load
 * one, start checkout, and change its quantities, coupons, address and shipping option. Each takes
 * one request body and most return an OrderResponse, so a failure can come back as
 * InvalidResponse, which implements that type.
 */
package co.zenlara.android.sdk.internal.common.network.services.order

import co.zenlara.android.sdk.internal.common.network.model.CouponDetails
import co.zenlara.android.sdk.internal.common.network.model.ItemQuantityUpdate
import co.zenlara.android.sdk.internal.common.network.model.NewCart
import co.zenlara.android.sdk.internal.common.network.model.NewCheckout
import co.zenlara.android.sdk.internal.common.network.model.NewPlatformCart
import co.zenlara.android.sdk.internal.common.network.model.SingleId
import co.zenlara.android.sdk.internal.common.network.model.UpdateShippingOption
import co.zenlara.android.sdk.internal.common.network.model.profile.AddressRequestInfo
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.model.response.ShippingOptionsResponse

interface CartService {
    suspend fun createAndAddToCart(cartDetails: NewCart): OrderResponse
    suspend fun beginCheckout(checkoutDetails: NewCheckout): OrderResponse
    /**
     * It returns a ShippingOptionsResponse, whose success is ShippingResponseSuccess, unlike the
     * other calls here.
     */
    suspend fun updateShippingOption(updateShippingOption: UpdateShippingOption): ShippingOptionsResponse
    suspend fun changeItemQuantity(itemQuantityUpdate: ItemQuantityUpdate): OrderResponse
    suspend fun removeCouponFromCart(couponDetails: CouponDetails): OrderResponse
    suspend fun loadCart(cartId: SingleId): OrderResponse
    suspend fun createFromPlatformId(platformCartId: NewPlatformCart): OrderResponse
    suspend fun updateAddress(addressRequestInfo: AddressRequestInfo): OrderResponse
    suspend fun addCouponToCart(couponDetails: CouponDetails): OrderResponse
}
