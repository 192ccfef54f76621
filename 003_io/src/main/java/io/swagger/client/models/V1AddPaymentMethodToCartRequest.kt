package io.swagger.client.models

/**
 * add a payment method to a cart
 */
data class V1AddPaymentMethodToCartRequest (
    val cartId: V1CartId? = null,
    val coinPaymentMethodId: kotlin.String? = null,
    val fieldMask: kotlin.String? = null
) {

}
