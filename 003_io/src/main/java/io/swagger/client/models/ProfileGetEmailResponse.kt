/*
 * Wraps an optional V1ProtoEmail array, null by default; equality checks array identity, not
 * contents.
 */
package io.swagger.client.models

data class ProfileGetEmailResponse (
    val email: kotlin.Array<V1ProtoEmail>? = null
)
