/*
 * Optional first and last name for a user update.
 */
package io.swagger.client.models

data class V1UserUpdate (
    val firstName: kotlin.String? = null,
    val lastName: kotlin.String? = null
)
