/*
 * Carries a user's profile; every field is nullable and defaults to null, and each timestamp
 * exists as both a Date and a String.
 */
package io.swagger.client.models

import java.util.Date

/**
 * The generated equals and hashCode compare tags and appIds by array reference, not by content.
 */
data class V1ProtoUser (
    val userId: String? = null,

    val firstName: String? = null,

    val middleName: String? = null,

    val lastName: String? = null,

    val gender: String? = null,

    val tags: Array<String>? = null,

    val dateOfBirth: String? = null,

    val appIds: Array<String>? = null,

    val createdOn: Date? = null,

    val updatedOn: Date? = null,

    val lockedTill: Date? = null,

    val createdOnDeprecated: String? = null,

    val updatedOnDeprecated: String? = null,

    val lockedTillDeprecated: String? = null
)
