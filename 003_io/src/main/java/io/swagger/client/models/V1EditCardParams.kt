/*
 * Holds card fields for an edit; every field, expiry month and year included, is a nullable String
 * defaulting to null.
 */
package io.swagger.client.models

data class V1EditCardParams (
    val cardNumberToken: String? = null,
    val cardCvcToken: String? = null,
    val cardholderName: String? = null,
    val expMonth: String? = null,
    val expYear: String? = null,
    val zipCode: String? = null,
    val country: String? = null,
    val currency: String? = null
)
