/*
 * Carries an orderId, an order and a fieldMask string, all nullable and null unless passed.
 */
package io.swagger.client.models

data class V1UpdateOrderShippingOptionResponse (
  val orderId: V1OrderId? = null,
  val order: V1Order? = null,
  val fieldMask: String? = null
)
