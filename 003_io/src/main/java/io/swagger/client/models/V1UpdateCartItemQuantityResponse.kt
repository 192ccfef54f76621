/*
 * Holds a single optional V1Cart, which defaults to null.
 */
package io.swagger.client.models

data class V1UpdateCartItemQuantityResponse (
  val cart: V1Cart? = null
)
