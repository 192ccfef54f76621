package io.swagger.client.models

/**
 * Update the quantity of an item in the cart, or delete the item from the cart if quantity equals zero.  * The user will get an error if they do not have access to the associated user credit for this cart.
 *
 * @param cartId Cart id to update
 * @param itemId the cart item id to update
 * @param quantity New item quantity for the specified item, or best available or selected shipping method etc.
 */
data class V1UpdateCartItemQuantityRequest (
  /* Cart id to update */
  val cartId: V1CartId? = null,
  /* the cart item id to update */
  val itemId: V1OrderItemId? = null,
  /* New item quantity for the specified item, or best available or selected shipping method etc. */
  val quantity: kotlin.String? = null
)
