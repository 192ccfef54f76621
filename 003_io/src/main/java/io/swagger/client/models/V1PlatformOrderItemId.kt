package io.swagger.client.models

/**
 * Internal: Platform order item ID access
 */
data class V1PlatformOrderItemId (

        val value: String,

        val platform: String? = null

)
