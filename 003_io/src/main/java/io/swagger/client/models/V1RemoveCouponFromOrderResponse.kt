/*
 * Pairs an order with a field-mask string; both default to null, so either may be absent.
 */
package io.swagger.client.models

data class V1RemoveCouponFromOrderResponse (
    val order: V1Order? = null,
    val fieldMask: String? = null
)
