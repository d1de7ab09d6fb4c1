/*
 * Gives the current time as epoch millis, Date or formatted strings. Every getter reads the
 * "enable_true_time" flag on each call and, when it is on, asks Tempo for its time. A null from
 * Tempo or any thrown exception leaves the device-clock value in place, so each getter always
 * returns a time. The string helpers build on the millis and Date getters.
 */
package app.post.data.core.ntp

import app.post.data.core.config.Config
import app.post.data.core.session.Session

import com.belviria.kit.extension.formatToTimeZone
import com.belviria.kit.extension.toDateString
import com.belviria.kit.extension.toUTCDateString
import com.belviria.kit.util.TimberUtil

import io.tempo.Tempo

import java.util.Calendar
import java.util.Date
import java.util.TimeZone

// Uses Tempo's NTP time when "enable_true_time" is on, otherwise the device clock.
class NTPClock(
    var firebaseConfig: Config,
    var session: Session
) {

    /**
     * Formats getTimeMillis, so the Tempo choice and its fallback apply. The default pattern
     * quotes 'Z', so it is printed as a literal letter whatever zone is passed.
     */
    fun getCurrentTime(format: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", zone: TimeZone = TimeZone.getDefault()) = getTimeMillis().toDateString(format, zone)

    fun getTimeInMillis(): Long {
        // Starts from device time so that a null from Tempo or a thrown exception still yields a
        // value.
        var currentTrueTime = Calendar.getInstance().timeInMillis
        // The flag defaults to true, so an unset key turns Tempo time on.
        if(firebaseConfig.getBoolean("enable_true_time", true)) {
            try {
                val tempoTime = Tempo.nowOrNull()
                // When nowOrNull gives null, let is skipped and the device time stays.
                tempoTime?.let { currentTrueTime = it }
            } catch (e: Exception) {
                // The exception is logged and swallowed; the caller gets the device time taken
                // above.
                TimberUtil.customLogError(javaClass.simpleName, e)
            }
        }
        return currentTrueTime
    }

    fun getFormatToTimezone(format: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"): String{
        // Device time is formatted first as the fallback. On a Tempo value, it is replaced by that
        // instant formatted with the same pattern.
        var formatResult = Calendar.getInstance().time.formatToTimeZone(format)
        if (firebaseConfig.getBoolean("enable_true_time", true)) {
            try {
                val tempoTime = Tempo.nowOrNull()
                tempoTime?.let { formatResult = Date(it).formatToTimeZone(format) }
            } catch (e: Exception) {
                TimberUtil.customLogError(javaClass.simpleName, e)
            }
        }
        return formatResult
    }

    /**
     * Builds a local-time string, then converts it with toUTCDateString. getDate() is passed as
     * defaultDate, which reads the clock and the flag a second time.
     */
    fun getCurrentUTCTime(format: String = "yyyy-MM-dd'T'HH:mm:ss'Z'", zone: TimeZone = TimeZone.getDefault()) = getCurrentTime(format, zone).toUTCDateString(defaultDate = getDate())

    fun getCalendarTime(): Date {
        var currentTrueTime = Calendar.getInstance().time
        if (firebaseConfig.getBoolean("enable_true_time", true)) {
            try {
                val tempoTime = Tempo.nowOrNull()
                tempoTime?.let { currentTrueTime = Date(it) }
            } catch (e: Exception) {
                TimberUtil.customLogError(javaClass.simpleName, e)
            }
        }
        return currentTrueTime
    }

    fun getCalendarTimeMillis(): Long {
        var currentTrueTime = Calendar.getInstance().timeInMillis
        if (firebaseConfig.getBoolean("enable_true_time", true)) {
            try {
                val tempoTime = Tempo.nowOrNull()
                tempoTime?.let { currentTrueTime = it }
            } catch (e: Exception) {
                TimberUtil.customLogError(javaClass.simpleName, e)
            }
        }
        return currentTrueTime
    }

    /**
     * Returns epoch milliseconds like getTimeInMillis, getCalendarTimeMillis and getDateTime. Only
     * the fallback expression differs, and all of these fallbacks read the same system clock.
     */
    fun getTimeMillis(): Long {
        var currentTrueTime = System.currentTimeMillis()
        if (firebaseConfig.getBoolean("enable_true_time", true)) {
            try {
                val tempoTime = Tempo.nowOrNull()
                tempoTime?.let { currentTrueTime = it }
            } catch (e: Exception) {
                TimberUtil.customLogError(javaClass.simpleName, e)
            }
        }
        return currentTrueTime
    }

    fun getDateTime(): Long {
        var currentTrueTime = Date().time
        if (firebaseConfig.getBoolean("enable_true_time", true)) {
            try {
                val tempoTime = Tempo.nowOrNull()
                tempoTime?.let { currentTrueTime = it }
            } catch (e: Exception) {
                TimberUtil.customLogError(javaClass.simpleName, e)
            }
        }
        return currentTrueTime
    }

    /** The same as getDate(), in property form. */
    val date: Date @JvmName("currentDate") get() = getDate()

    /**
     * Wraps the chosen millis in a new Date, so each call returns a fresh object.
     */
    fun getDate(): Date {
        var currentTrueTime = Date()
        if (firebaseConfig.getBoolean("enable_true_time", true)) {
            try {
                val tempoTime = Tempo.nowOrNull()
                tempoTime?.let { currentTrueTime = Date(it) }
            } catch (e: Exception) {
                TimberUtil.customLogError(javaClass.simpleName, e)
            }
        }
        return currentTrueTime
    }

    /**
     * Formats getDate with formatToTimeZone. Unlike getCurrentTime, it takes no zone argument.
     */
    fun getDateWithFormatTimezone(format: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"): String {
        return getDate().formatToTimeZone(format)
    }

}
