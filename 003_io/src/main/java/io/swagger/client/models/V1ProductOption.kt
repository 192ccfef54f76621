/*
 * Describes one product option: its id and selected value as platform-tagged identifiers, plus
 * display names, all optional.
 */
package io.swagger.client.models

data class V1ProductOption (

    val optionId: V1PlatformSpecificId? = null,
    val optionValue: V1PlatformSpecificId? = null,
    val optionIdDisplayName: kotlin.String? = null,
    val optionValueDisplayName: kotlin.String? = null

)
