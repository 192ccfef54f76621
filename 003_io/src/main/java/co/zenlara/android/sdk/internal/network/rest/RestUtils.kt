package co.zenlara.android.sdk.internal.network.rest

import co.zenlara.android.sdk.internal.common.logging.FastLogger
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * Body of the calls that answer with no data ({}).
 */
class EmptyResponse

fun Boolean?.orDefault(): Boolean = this ?: false

fun Int?.orDefault(): Int = this ?: 0

fun Long?.orDefault(): Long = this ?: 0L

fun String?.orDefault(default: String): String = this ?: default

/**
 * Splits an international number (+14155550123) into its national number and its region code
 * (US). A number that cannot be parsed is returned whole, with no region.
 */
fun processPhoneNumber(number: String, phoneId: String): Pair<String, String?> = try {
    val util = PhoneNumberUtil.getInstance()
    val parsed = util.parse(number, null)
    Pair(parsed.nationalNumber.toString(), util.getRegionCodeForNumber(parsed))
} catch (exception: NumberParseException) {
    FastLogger.e("Unable to parse phone $phoneId", exception)
    Pair(number, null)
}
