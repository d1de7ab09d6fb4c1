/*
 * Sends tagged entries through Timber at info, wtf or error level, setting the tag right before
 * each log call because Timber applies it to the next call only. An extra argument is passed as a
 * one-entry map format argument.
 */
package com.belviria.kit.util

import com.belviria.kit.exception.NoInternetException
import com.belviria.kit.extension.getFullError
import timber.log.Timber

object TimberUtil {
    private fun getAditionalInfo(args: Any?): Map<String, Any>? {
        return if (args != null) {
            mapOf("additional_attribute" to args)
        } else null
    }

    fun customLogInfo(tag: String, msg: String) {
        Timber.tag(tag)
        Timber.i(msg)
    }

    // Debug messages are not logged.
    fun customLogDebug(tag: String, msg: String) {
    }

    fun customLogWtf(tag: String, e: Throwable?, args: Any? = null) {
        Timber.tag(tag)
        // Doubling % keeps the message text literal when Timber uses it as a format string.
        Timber.wtf(e, e?.message?.replace("%", "%%"), getAditionalInfo(args))
    }

    fun customLogError(tag: String, e: Throwable?, args: Any? = null) {
        Timber.tag(tag)
        Timber.e(e, e?.message?.replace("%", "%%"), getAditionalInfo(args))
    }

    fun customLogErrorAPI(tag: String, e: Throwable?, args: Any? = null) {
        // Skips logging when getFullError() is a NoInternetException; a null e still gets logged.
        if (e?.getFullError() !is NoInternetException) {
            Timber.tag(tag)
            Timber.e(e, e?.message?.replace("%", "%%"), getAditionalInfo(args))
        }
    }

}
