/*
 * Holds a challenge ID with nullable isBootstrap and isNewUser flags, each defaulting to null.
 */
package io.swagger.client.models

data class GuardianUpdateSessionResponse (
    val challengeId: String? = null,
    val isBootstrap: Boolean? = null,
    val isNewUser: Boolean? = null
)
