/*
 * Holds one optional cart, which defaults to null when not supplied.
 */
package io.swagger.client.models

data class V1GetCartResponse (
    val cart: V1Cart? = null
)
