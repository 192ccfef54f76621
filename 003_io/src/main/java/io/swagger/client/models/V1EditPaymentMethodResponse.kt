/*
 * Wraps the edited payment method, which may be null.
 */
package io.swagger.client.models

data class V1EditPaymentMethodResponse (
    val paymentMethod: V1PaymentMethod? = null
)
