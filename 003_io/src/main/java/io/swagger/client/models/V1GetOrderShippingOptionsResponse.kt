/*
 * Groups an order id, its shipping options and a field mask, each nullable and null by default.
 */
package io.swagger.client.models

data class V1GetOrderShippingOptionsResponse (
    val orderId: V1OrderId? = null, 
    val shippingOptions: Array<V1ShippingOption>? = null, 
    val fieldMask: String? = null
)
