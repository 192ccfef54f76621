package io.swagger.client.models

/**
 *
 * @param phoneId Resource id of the newly added phone
 */
data class ProfileCreatePhoneResponse (
        /* Resource id of the newly added phone */
        val phoneId: kotlin.String? = null
)
