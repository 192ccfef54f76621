/*
 * Wraps one nullable V1Payment, null by default, with data-class equality and copy.
 */
package io.swagger.client.models

data class V1UpdatePaymentResponse (
  val payment: V1Payment? = null
)
