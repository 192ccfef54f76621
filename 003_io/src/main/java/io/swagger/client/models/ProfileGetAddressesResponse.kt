/*
 * Wraps an optional V1ExperianAddress array, null by default; equals compares the array by
 * reference.
 */
package io.swagger.client.models

data class ProfileGetAddressesResponse (
    val address: kotlin.Array<V1ExperianAddress>? = null
)
