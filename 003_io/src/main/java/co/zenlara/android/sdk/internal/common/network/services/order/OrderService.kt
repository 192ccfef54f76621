/*
 * Declares the suspending calls on an existing order: load and delete it, change coupons,
 * quantities, shipping option and address, and point it at a saved payment, phone or email by id.
 * Most return an OrderResponse; deleteOrder returns a BaseResponse, the shipping update a
 * ShippingOptionsResponse, and the history lookup an OrderHistoryResponse.
 */
package co.zenlara.android.sdk.internal.common.network.services.order

import co.zenlara.android.sdk.internal.common.network.model.CouponDetails
import co.zenlara.android.sdk.internal.common.network.model.ItemQuantityUpdate
import co.zenlara.android.sdk.internal.common.network.model.OrderItem
import co.zenlara.android.sdk.internal.common.network.model.SingleId
import co.zenlara.android.sdk.internal.common.network.model.UpdateShippingOption
import co.zenlara.android.sdk.internal.common.network.model.profile.AddressRequestInfo
import co.zenlara.android.sdk.internal.common.network.model.response.BaseResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderHistoryResponse
import co.zenlara.android.sdk.internal.common.network.model.response.OrderResponse
import co.zenlara.android.sdk.internal.common.network.model.response.ShippingOptionsResponse

interface OrderService {
    suspend fun addCouponToOrder(couponDetails: CouponDetails): OrderResponse
    suspend fun removeCouponFromOrder(couponDetails: CouponDetails): OrderResponse
    suspend fun changeItemQuantity(quantityUpdate: ItemQuantityUpdate): OrderResponse
    suspend fun loadOrder(cartOrderId: SingleId): OrderResponse
    suspend fun deleteOrder(cartOrderId: SingleId): BaseResponse
    /**
     * Takes the items to check and the user id; its success lists OrderItem records inside
     * OrderHistorySuccess.
     */
    suspend fun getDuplicateOrderHistory(items: List<OrderItem>, userId: String): OrderHistoryResponse
    suspend fun updateShippingOption(updateShippingOption: UpdateShippingOption): ShippingOptionsResponse
    suspend fun updateAddress(requestInfo: AddressRequestInfo): OrderResponse
    /**
     * These three take two plain strings with the order id second, so passing them in swapped
     * order still compiles.
     */
    suspend fun updatePayment(paymentId: String, orderId: String): OrderResponse
    suspend fun updatePhone(phoneId: String, orderId: String): OrderResponse
    suspend fun updateEmail(emailId: String, orderId: String): OrderResponse
    /**
     * It takes only the order id, so the call carries no on or off value.
     */
    suspend fun toggleStoreCredits(orderId: String): OrderResponse
}
