package io.swagger.client.models

/**
 * Represents the toggle store credits request.
 * @param orderId The ID of the order.
 */

data class V1ToggleStoreCreditsRequest (
    /* The ID of the order. */
    val orderId: V1OrderId? = null
) {

}
