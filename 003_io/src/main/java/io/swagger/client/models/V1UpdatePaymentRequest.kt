/*
 * Bundles three nullable strings, paymentId, paymentMethodId and userId, each null by default.
 */
package io.swagger.client.models

data class V1UpdatePaymentRequest (
  val paymentId: String? = null,
  val paymentMethodId: String? = null,
  val userId: String? = null
)
