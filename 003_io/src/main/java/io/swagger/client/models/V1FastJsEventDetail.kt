/*
 * Optional button id, coupon codes and cart products of a client event.
 */
package io.swagger.client.models

data class V1FastJsEventDetail (
    val buttonId: kotlin.String? = null,
    val couponCodes: kotlin.Array<kotlin.String>? = null,
    val cartData: kotlin.Array<FastJsEventDetailProduct>? = null
)
