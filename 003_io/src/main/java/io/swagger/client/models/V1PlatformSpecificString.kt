/*
 * Pairs a required string value with an optional platform label, which defaults to null.
 */
package io.swagger.client.models

data class V1PlatformSpecificString (

    val value: kotlin.String,
    val platform: kotlin.String? = null

)
