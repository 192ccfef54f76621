/*
 * Holds one option ID and its value, both nullable strings.
 */
package io.swagger.client.models

data class FastJsEventDetailOptionValue (
    val optionId: String? = null,
    val optionValue: String? = null
)
