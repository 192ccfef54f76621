package io.swagger.client.models

/**
 * Represents the Toggle Store Credits Response.
 * @param order Represents an Order.
 */

data class V1ToggleStoreCreditsResponse (
    val order: V1Order? = null
) {

}
