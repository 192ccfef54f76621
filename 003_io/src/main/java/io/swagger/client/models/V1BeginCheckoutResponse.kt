/*
 * Wraps a single optional order, which is null when not given.
 */
package io.swagger.client.models

data class V1BeginCheckoutResponse (

    val order: V1Order? = null
) {

}
