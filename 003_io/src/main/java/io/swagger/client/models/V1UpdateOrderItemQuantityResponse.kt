/*
 * Holds one optional V1Order that defaults to null, so the class can be built with no arguments.
 */
package io.swagger.client.models

data class V1UpdateOrderItemQuantityResponse (
  val order: V1Order? = null
)
