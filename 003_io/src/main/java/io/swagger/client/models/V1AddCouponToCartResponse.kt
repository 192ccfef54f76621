package io.swagger.client.models

/**
 * add coupon
 */
data class V1AddCouponToCartResponse (
    val cart: V1Cart? = null,
    val fieldMask: kotlin.String? = null
) {

}
