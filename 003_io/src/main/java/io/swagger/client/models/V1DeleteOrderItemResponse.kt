/*
 * Holds the order returned after an item is deleted; the order may be null.
 */
package io.swagger.client.models

data class V1DeleteOrderItemResponse (
    val order: V1Order? = null
)
