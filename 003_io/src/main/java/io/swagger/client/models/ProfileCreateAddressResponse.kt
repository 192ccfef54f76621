package io.swagger.client.models

/**
 *
 * @param addressId The id of the newly created address
 */
data class ProfileCreateAddressResponse (
        /* The id of the newly created address */
        val addressId: kotlin.String? = null
)
