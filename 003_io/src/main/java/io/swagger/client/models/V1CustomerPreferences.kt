/*
 * Three optional string identifiers, each defaulting to null when unset.
 */
package io.swagger.client.models

data class V1CustomerPreferences (
    val chosenPhoneId: String? = null,
    val chosenAddrId: String? = null,
val chosenEmailId: String? = null
)
