package io.swagger.client.models

/**
 * Body that contains options related to email for user profile
 * @param setDefault Whether the email should be set as default for the user
 */
data class ProfileUpdateEmailRequestBody (
        /* Whether the email should be set as default for the user */
        val setDefault: kotlin.Boolean? = null
)
