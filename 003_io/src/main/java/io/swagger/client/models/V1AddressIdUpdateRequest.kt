/*
 * Request data naming an address id and its type, both optional.
 */
package io.swagger.client.models

data class V1AddressIdUpdateRequest (
    val addressId: kotlin.String? = null,
    val addressType: V1AddressType? = null
)
