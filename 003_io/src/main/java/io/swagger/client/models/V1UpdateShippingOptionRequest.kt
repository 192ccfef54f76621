/*
 * Pairs a cartId with a shippingOption and a fieldMask string, each nullable and defaulting to
 * null.
 */
package io.swagger.client.models

data class V1UpdateShippingOptionRequest (
  val cartId: V1CartId? = null,
  val shippingOption: V1ShippingOption? = null,
  val fieldMask: String? = null
)
