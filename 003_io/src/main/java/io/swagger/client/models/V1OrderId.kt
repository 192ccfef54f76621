package io.swagger.client.models

/**
 * An ID for an order
 */
data class V1OrderId (
    val value: V1UUID? = null
) {

}
