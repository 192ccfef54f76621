/*
 * Wraps one optional payment method, which is null unless one is given.
 */
package io.swagger.client.models

data class V1AddPaymentMethodResponse (
    val paymentMethod: V1PaymentMethod? = null
) {

}
