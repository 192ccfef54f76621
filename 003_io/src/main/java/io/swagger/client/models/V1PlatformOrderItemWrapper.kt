/*
 * Immutable holder for one order line item, grouping platform-tagged item, variant, product and
 * SKU identifiers with quantity, platform name and selected options.
 */
package io.swagger.client.models

/**
 * Every property defaults to null; optionValues is an Array, so generated equals and hashCode
 * compare it by reference, not contents.
 */
data class V1PlatformOrderItemWrapper (

    val platformItemId: V1PlatformOrderItemId? = null,
    val platformVariantId: V1PlatformSpecificId? = null,
    val platformProductId: V1PlatformSpecificId? = null,
    val platformSku: V1PlatformSpecificId? = null,
    val quantity: kotlin.String? = null,
    val platformName: kotlin.String? = null,
    val optionValues: kotlin.Array<V1ProductOption>? = null

)
