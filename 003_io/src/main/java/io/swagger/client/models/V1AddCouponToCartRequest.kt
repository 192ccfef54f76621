package io.swagger.client.models

/**
 * cart and coupon
 */
data class V1AddCouponToCartRequest (
    val cartId: V1CartId? = null,
    val couponCode: kotlin.String? = null,
    val fieldMask: kotlin.String? = null
) {

}
