/*
 * Wraps one optional cart, which defaults to null when absent.
 */
package io.swagger.client.models

data class V1DeleteCartItemResponse (
        val cart: V1Cart? = null
)
