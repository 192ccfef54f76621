package io.swagger.client.models

/**
 * An ID for an order item
 */
data class V1OrderItemId (
    val value: V1UUID
) {

}
