/*
 * Carries items to add, plus optional checkout, coupon, address, timezone and currency settings.
 */
package io.swagger.client.models

data class V1CreateAndAddToCartRequest (

    val platformItemIds: Array<V1PlatformOrderItemWrapper>? = null,
    val beginCheckout: Boolean? = null,
    val timezone: V1TimeZone? = null,
    val isReorder: Boolean? = null,
    val couponCode: String? = null,
    val overrideShippingAddressId: String? = null,
    val displayCurrency: String? = null
)
