package io.swagger.client.models

/**
 * pass order to add coupon
 */
data class V1AddCouponToOrderRequest (
    val orderId: V1OrderId? = null,
    val couponCode: kotlin.String? = null,
    val fieldMask: kotlin.String? = null
) {

}
