/*
 * Returns only an action id, which is nullable and null by default.
 */
package io.swagger.client.models

data class V1EditUserResponse (
    val actionId: String? = null
)
