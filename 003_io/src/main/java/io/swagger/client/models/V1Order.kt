package io.swagger.client.models

/**
 * An order
 */
data class V1Order (
    val orderId: V1OrderId? = null,
    val platformOrderId: V1PlatformOrderId? = null,
    val cartId: V1CartId? = null,
    val platformCartId: V1PlatformCartId? = null,
    val order: V1OrderWrapper? = null,
    val checkoutTimer: V1AutomaticCheckoutTimer? = null
) {

}
