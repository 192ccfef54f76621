/*
 * Request payload whose six fields are all nullable, defaulting to null so callers may omit any.
 */
package io.swagger.client.models

data class V1CreateCartByPlatformIdRequest (
    val platformCartId: V1PlatformCartId? = null,
    val beginCheckout: Boolean? = null,
    val cartId: V1CartId? = null,
    val timezone: V1TimeZone? = null,
    val displayCurrency: String? = null,
    val fieldMask: String? = null
)
