/*
 * Returns the resulting cart and order together, and either may be null.
 */
package io.swagger.client.models

data class V1CreateAndAddToCartResponse (

    val cart: V1Cart? = null,
    val order: V1Order? = null
)
