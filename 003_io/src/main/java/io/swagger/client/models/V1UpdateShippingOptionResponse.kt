/*
 * Carries a cartId, a cart and a fieldMask string; every field is nullable and defaults to null.
 */
package io.swagger.client.models

data class V1UpdateShippingOptionResponse (
  val cartId: V1CartId? = null,
  val cart: V1Cart? = null,
  val fieldMask: String? = null
)
