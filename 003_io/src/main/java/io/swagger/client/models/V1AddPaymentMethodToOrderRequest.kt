/*
 * Request data pairing an order id with a coin payment method id; every field defaults to null.
 */
package io.swagger.client.models

data class V1AddPaymentMethodToOrderRequest (
    val orderId: V1OrderId? = null,
    val coinPaymentMethodId: kotlin.String? = null,
    val fieldMask: kotlin.String? = null
)
