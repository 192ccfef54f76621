/*
 * Product entry with merchant IDs, option values and a string quantity; generated equality
 * compares the options array by reference.
 */
package io.swagger.client.models

data class FastJsEventDetailProduct (
    val merchantProductId: String? = null,
    val merchantVariantId: String? = null,
    val merchantOptionValues: Array<FastJsEventDetailOptionValue>? = null,
    val quantity: String? = null
)
