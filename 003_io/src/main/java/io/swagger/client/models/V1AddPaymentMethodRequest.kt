package io.swagger.client.models

/**
 * add payment method to a user
 */
data class V1AddPaymentMethodRequest (
    val type: kotlin.String,
    val tokenizedCard: V1CardParams? = null,
    val userId: kotlin.String? = null
) {

}
