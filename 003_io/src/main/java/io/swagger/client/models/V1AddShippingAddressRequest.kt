/*
 * Request data bundling a cart id, its items and an address, each optional.
 */
package io.swagger.client.models

data class V1AddShippingAddressRequest (
    val cartId: V1CartId? = null,
    val cartItems: kotlin.Array<V1OrderItemWrapper>? = null,
    val address: V1ExperianAddress? = null
)
