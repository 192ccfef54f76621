/*
 * Holds a single optional V1Order, which defaults to null.
 */
package io.swagger.client.models

data class V1UpdateOrderContactResponse (
  val order: V1Order? = null
)
