package io.swagger.client.models

/**
 * coupon applied
 */
data class V1AddCouponToOrderResponse (
    val order: V1Order? = null,
    val fieldMask: kotlin.String? = null
) {

}
