/*
 * Holds IP-based location data; every field defaults to null, so a missing coordinate or radius
 * stays distinct from zero.
 */
package io.swagger.client.models

data class V1IPLocation (
  val countryCode: String? = null,
  val continentCode: String? = null,
  val cityGeoId: Int? = null,
  val latitude: Double? = null,
  val longitude: Double? = null,
  val accuracyRadius: Double? = null,
  val timezone: String? = null,
  val postal: String? = null
)
