package io.swagger.client.models

/**
 * Request body with profile information to update
 */
data class ProfileUpdateUserRequestBody (
    val user: V1UserUpdate? = null
)
