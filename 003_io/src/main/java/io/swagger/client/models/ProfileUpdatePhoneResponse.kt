package io.swagger.client.models

/**
 *
 * @param updated Whether the update succeeded
 */
data class ProfileUpdatePhoneResponse (
        /* Whether the update succeeded */
        val updated: kotlin.Boolean? = null
)
