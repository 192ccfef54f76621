package io.swagger.client.models

/**
 *
 * @param number The number of the phone
 * @param countryCode The country code of the phone
 * @param setDefault Whether the phone should be set as default for this user
 */
data class ProfileUpdatePhoneRequestBody (
    val number: kotlin.String? = null,
    val countryCode: kotlin.String? = null,
    val setDefault: kotlin.Boolean? = null
)
