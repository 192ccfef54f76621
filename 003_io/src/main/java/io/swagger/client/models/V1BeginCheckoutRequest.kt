/*
 * Input for starting a checkout: cartId is required, and the other three fields default to null.
 */
package io.swagger.client.models

data class V1BeginCheckoutRequest (

    val cartId: V1CartId,

    val platformCartId: String? = null,

    val overrideShippingAddressId: String? = null,

    val displayCurrency: String? = null
) {

}
