/*
 * Wraps a required, non-null array of client events; the generated equality compares that array by
 * reference.
 */
package io.swagger.client.models

data class V1SendClientEventsRequest (
    val events: Array<V1ClientEvent>
)
