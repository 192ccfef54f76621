package io.swagger.client.models

/**
 * Internal: Platform cart ID access
 */
data class V1PlatformCartId (

        val value: String,

        val platform: String? = null

)
