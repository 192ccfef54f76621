package io.swagger.client.models

/**
 * @param phoneId ID of the phone number to store on all associated UserIntegrations
 */
data class V1PhoneNumberIdUpdateRequest (

        /* ID of the phone number to store on all associated UserIntegrations */
        val phoneId: String? = null

)
