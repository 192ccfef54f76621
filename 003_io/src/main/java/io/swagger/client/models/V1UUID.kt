package io.swagger.client.models

/**
 * uuid type to represent Google's uuid type
 *
 * @param value value in uuid
 */
data class V1UUID (
  /* uuid */
  val value: kotlin.String
)
