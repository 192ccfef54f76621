package io.swagger.client.models

/**
 * Update the quantity of an item in an order.  * The user will get an error if they do not have access to the associated user credit for this cart.
 *
 * @param orderId Current order id
 * @param quantity New item quantity for the specified item, or best available or selected shipping method etc.
 */
data class V1UpdateOrderItemQuantityRequest (
  /* Current order id */
  val orderId: V1OrderId? = null,
  val itemId: V1OrderItemId? = null,
  /* New item quantity for the specified item, or best available or selected shipping method etc. */
  val quantity: kotlin.String? = null
)
