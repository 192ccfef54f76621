/*
 * Holds one optional payment method, which defaults to null when not supplied.
 */
package io.swagger.client.models

data class V1GetDefaultPaymentMethodResponse (
    val paymentMethod: V1PaymentMethod? = null
)
