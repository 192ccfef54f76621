/*
 * Asks for a payment method edit; only type is required, and the other fields default to null.
 */
package io.swagger.client.models

data class V1EditPaymentMethodRequest (
    val id: String? = null,
    val tokenizedCard: V1EditCardParams? = null,
    val type: String,
    val userId: String? = null
)
