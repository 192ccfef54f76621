package io.swagger.client.models

/**
 * A time zone with its raw offset, identifier and name.
 * @param timeZoneId The identifier for the time zone.
 * @param timeZoneName The name of the time zone.
 * @param rawOffsetInSeconds The raw time offset for the time zone, in seconds.
 */

data class V1TimeZone (
    /* The raw time offset for the time zone, in seconds. */
    val rawOffsetInSeconds: kotlin.Int,
    /* The identifier for the time zone. */
    val timeZoneId: kotlin.String? = null,
    /* The name of the time zone. */
    val timeZoneName: kotlin.String? = null
) {

}
