/*
 * Carries a pin and a challenge ID, both nullable and defaulting to null.
 */
package io.swagger.client.models

data class GuardianAttemptChallengeRequest (
    val pin: String? = null,
    val challengeId: String? = null
)
