/*
 * Wraps one optional payment, which is null unless set.
 */
package io.swagger.client.models

data class V1CreatePaymentResponse (
    val payment: V1Payment? = null
)
