/*
 * Describes one shipping option with nullable fields that default to null. Because this is a data
 * class, equality and copy use all six constructor properties.
 */
package io.swagger.client.models

/**
 * Both platform ids share the V1PlatformSpecificId type.
 */
data class V1ShippingOption (
                             val platformShippingOptionId: V1PlatformSpecificId? = null,
                             val type: String? = null,
                             val description: String? = null,
                             val price: TypeMoney? = null,
                             val transitTime: String? = null,
                             val platformConsignmentId: V1PlatformSpecificId? = null
                            ) {

}
