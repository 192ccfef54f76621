/*
 * Holds one address with its owner's name and contact fields. Every property is nullable with a
 * null default, so callers set only what they know.
 */
package io.swagger.client.models

data class V1ExperianAddress (
    val addressId: kotlin.String? = null,
    val addressLine1: kotlin.String? = null,
    val addressLine2: kotlin.String? = null,
    val locality: kotlin.String? = null,
    val region: kotlin.String? = null,
    val postalCode: kotlin.String? = null,
    val country: kotlin.String? = null,
    val addressType: V1AddressType? = null,
    val isDefault: kotlin.Boolean? = null,
    val firstName: kotlin.String? = null,
    val lastName: kotlin.String? = null,
    val email: kotlin.String? = null,
    val phoneNum: kotlin.String? = null
)
