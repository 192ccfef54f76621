/*
 * Holds an email and a skipBootstrapChallenge flag, both nullable and defaulting to null.
 */
package io.swagger.client.models

data class GuardianUpdateSessionRequest (
    val email: String? = null,
    val skipBootstrapChallenge: Boolean? = null
)
