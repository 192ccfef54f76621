/*
 * Bundles a cart's two identifiers, its order contents and a checkout timer, all nullable.
 */
package io.swagger.client.models

data class V1Cart (

    val cartId: V1CartId? = null,
    val platformCartId: V1PlatformCartId? = null,
    val cart: V1OrderWrapper? = null,
    val checkoutTimer: V1AutomaticCheckoutTimer? = null
)
