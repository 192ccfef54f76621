/*
 * Pairs a cart with a field-mask string; both default to null, so either may be absent.
 */
package io.swagger.client.models

data class V1RemoveCouponFromCartResponse (
    val cart: V1Cart? = null,
    val fieldMask: String? = null
)
