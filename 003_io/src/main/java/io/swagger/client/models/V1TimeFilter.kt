package io.swagger.client.models

/**
 * The Time Filter, bounded by startTime and endTime.
 * @param startTime The lower end of the time filter. You don't have to pass this value.
 * @param endTime The upper end of the time filter. You don't have to pass this value.
 */

data class V1TimeFilter (
    /* The lower end of the time filter. You don't have to pass this value. */
    val startTime: java.util.Date? = null,
    /* The upper end of the time filter. You don't have to pass this value. */
    val endTime: java.util.Date? = null
) {

}
