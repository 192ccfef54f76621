/*
 * Response data wrapping one optional cart, defaulting to null.
 */
package io.swagger.client.models

data class V1AddShippingAddressResponse (
    val cart: V1Cart? = null
)
