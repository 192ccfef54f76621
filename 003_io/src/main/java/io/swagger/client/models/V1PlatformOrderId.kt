package io.swagger.client.models

/**
 * Internal: Platform order ID access
 */
data class V1PlatformOrderId (

        val value: String,

        val platform: String? = null

)
