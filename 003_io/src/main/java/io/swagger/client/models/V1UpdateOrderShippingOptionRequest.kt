/*
 * Groups an orderId, a shippingOption and a fieldMask string, each nullable and null when omitted.
 */
package io.swagger.client.models

data class V1UpdateOrderShippingOptionRequest (
  val orderId: V1OrderId? = null,
  val shippingOption: V1ShippingOption? = null,
  val fieldMask: String? = null
)
