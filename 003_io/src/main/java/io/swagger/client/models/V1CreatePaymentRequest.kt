/*
 * Payment request payload; all seven fields, including the string-keyed metadata map, are nullable
 * and default to null.
 */
package io.swagger.client.models

data class V1CreatePaymentRequest (
    val type: String? = null,
    val capture: Boolean? = null,
    val orderId: String? = null,
    val payment: V1PaymentParams? = null,
    val platformOrderId: String? = null,
    val metadata: Map<String, String>? = null,
val userId: String? = null
)
