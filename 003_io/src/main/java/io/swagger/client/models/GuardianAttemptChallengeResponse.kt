/*
 * Wraps a single nullable challenge ID, which is null when omitted.
 */
package io.swagger.client.models

data class GuardianAttemptChallengeResponse (
    val challengeId: String? = null
)
