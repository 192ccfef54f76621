/*
 * Response holder with an optional cart and order, both defaulting to null.
 */
package io.swagger.client.models

data class V1CreateCartByPlatformIdResponse (
    val cart: V1Cart? = null,
    val order: V1Order? = null
)
