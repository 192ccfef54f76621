/*
 * Pairs a required identifier value with an optional platform label, which defaults to null.
 */
package io.swagger.client.models

data class V1PlatformSpecificId (

    val value: kotlin.String,
    val platform: kotlin.String? = null

)
