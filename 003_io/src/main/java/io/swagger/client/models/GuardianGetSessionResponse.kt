/*
 * Holds a nullable hasSession flag, an optional V1Session and an app email ID.
 */
package io.swagger.client.models

data class GuardianGetSessionResponse (
    val hasSession: Boolean? = null,
    val session: V1Session? = null,
    val appEmailId: String? = null
)
