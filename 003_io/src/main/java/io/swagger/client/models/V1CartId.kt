/*
 * Wraps a single required V1UUID value, which, unlike V1Cart's fields, cannot be null.
 */
package io.swagger.client.models

data class V1CartId (

    val value: V1UUID
)
