/*
 * Sends SDK log messages at info, warning and severe levels to the java.util.logging logger named
 * FastSdk.
 */
package co.zenlara.android.sdk.internal.common.logging

import java.util.logging.Level
import java.util.logging.Logger

object FastLogger {
    private val logger = Logger.getLogger("FastSdk")

    fun i(message: String) = logger.info(message)

    fun w(message: Any) = logger.warning(message.toString())

    fun e(message: String, throwable: Throwable) = logger.log(Level.SEVERE, message, throwable)
}
