package io.swagger.client.models

/**
 *
 * @param number The number of the phone to create
 * @param countryCode The country code of the phone to create
 * @param isDefault Whether the created phone should be a default phone for this user
 */
data class ProfileCreatePhoneRequestBody (
    val number: kotlin.String? = null,
    val countryCode: kotlin.String? = null,
    val isDefault: kotlin.Boolean? = null
)
