/*
 * Pairs a nullable V1App with a nullable V1ExperianAddress, both defaulting to null.
 */
package io.swagger.client.models

data class GuardianGetAppResponse (
    val app: V1App? = null,
    val returningAddress: V1ExperianAddress? = null
)
