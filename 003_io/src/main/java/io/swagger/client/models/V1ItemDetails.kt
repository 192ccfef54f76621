package io.swagger.client.models

/**
 * Describes an item by URLs, title, description and a typed string, all optional.
 */
data class V1ItemDetails (
  val url: String? = null,
  val imageUrl: String? = null,
  val title: String? = null,
  val description: String? = null,
  val type: V1PlatformSpecificString? = null
)
