/*
 * Response data holding one optional order, null when none is given.
 */
package io.swagger.client.models

data class V1AddPaymentMethodToOrderResponse (
    val order: V1Order? = null
)
