/*
 * Pairs a cart identifier with its shipping options and a field mask string.
 */
package io.swagger.client.models

data class V1GetShippingOptionsResponse (
  val cartId: V1CartId? = null,
  val shippingOptions: Array<V1ShippingOption>? = null,
  val fieldMask: String? = null
)
