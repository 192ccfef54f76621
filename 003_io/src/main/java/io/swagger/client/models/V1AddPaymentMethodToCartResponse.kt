package io.swagger.client.models

/**
 * add a payment method to a cart response msg
 */
data class V1AddPaymentMethodToCartResponse (
    val cart: V1Cart? = null
) {

}
