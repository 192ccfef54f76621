package io.swagger.client.models

/**
 * Update address information used for shipping and billing on an existing order. The order must be non-finalized to update shipping or billing address information.
 *
 * @param fieldMask A comma-separated list of fields to update on the order, corresponding to the subfields available below. The fields do not apply to nested messages, if you would like to update all subfields of shipping address, use \"shipping_address\".
 */
data class V1UpdateOrderContactRequest (
  val orderId: V1OrderId? = null,
  val addressIdUpdate: V1AddressIdUpdateRequest? = null,
  val emailIdUpdate: V1EmailIdUpdateRequest? = null,
  val phoneNumberIdUpdate: V1PhoneNumberIdUpdateRequest? = null,
  /* A comma-separated list of fields to update on the order, corresponding to the subfields available below. The fields do not apply to nested messages, if you would like to update all subfields of shipping address, use ` \"shipping_address\" `. */
  val fieldMask: kotlin.String? = null
)
