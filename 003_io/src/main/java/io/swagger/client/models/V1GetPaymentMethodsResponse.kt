/*
 * Holds one page of payment methods plus its paging fields, each null unless set.
 */
package io.swagger.client.models

data class V1GetPaymentMethodsResponse (
  val nextPageToken: String? = null,
  val pageSize: String? = null,
  val itemCount: String? = null,
  val paymentMethods: Array<V1PaymentMethod>? = null
)
