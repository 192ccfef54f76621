/*
 * Carries a map from string keys to Boolean flags; null when absent.
 */
package io.swagger.client.models

data class V1GetShippableAddressesOnProfileResponse (
  val addresses: Map<String, Boolean>? = null
)
