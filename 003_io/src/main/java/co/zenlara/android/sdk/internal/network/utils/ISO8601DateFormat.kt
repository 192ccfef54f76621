package co.zenlara.android.sdk.internal.network.utils

import java.time.Instant
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * ISO-8601 date-time text with an offset, such as 2024-05-01T10:15:30Z.
 */
class ISO8601DateFormat {
    fun format(date: Date): String = DateTimeFormatter.ISO_INSTANT.format(date.toInstant())

    fun parse(text: String): Date = Date.from(Instant.from(DateTimeFormatter.ISO_OFFSET_DATE_TIME.parse(text)))
}
