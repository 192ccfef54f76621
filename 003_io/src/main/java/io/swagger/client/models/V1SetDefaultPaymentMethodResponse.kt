/*
 * Wraps a single payment method, which is null when none is given.
 */
package io.swagger.client.models

data class V1SetDefaultPaymentMethodResponse (
                                              val paymentMethod: V1PaymentMethod? = null
                                             ) {

}
