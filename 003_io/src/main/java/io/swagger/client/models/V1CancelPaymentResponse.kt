/*
 * Wraps a single optional payment, which is null when not given.
 */
package io.swagger.client.models

data class V1CancelPaymentResponse (

    val payment: V1Payment? = null
) {

}
