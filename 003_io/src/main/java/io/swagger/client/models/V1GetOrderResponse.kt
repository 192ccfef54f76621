/*
 * Holds one optional order, which defaults to null when not supplied.
 */
package io.swagger.client.models

data class V1GetOrderResponse (
    val order: V1Order? = null
)
