package com.belviria.kit.extension

import com.belviria.kit.DATE_TIME
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Convert a an String to the specified format date
 * if fromDateString is not the specified format, return same fromDateString.
 *
 * @param toFormat is the format you want to return.
 * @param fromFormat is the String format date you want to change to the [toFormat]
 * @return the string in [toFormat].
 **/
fun String.toDateString(
    toFormat: String,
    fromFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'",
    timeZone: TimeZone = TimeZone.getDefault()
): String {
    return if (isNotEmpty()) {
        try {
            val formatter = SimpleDateFormat(fromFormat, Locale("id", "ID"))
            formatter.timeZone = timeZone
            // Parsing uses timeZone, but the result is formatted in the device default zone.
            formatter.parse(this.trim()).formatToTimeZone(toFormat)
        } catch (ex1: Exception) {
            // Falls back to the pattern with milliseconds when the first format does not parse.
            try {
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("id", "ID"))
                formatter.timeZone = timeZone
                formatter.parse(this.trim()).formatToTimeZone(toFormat)
            } catch (ex2: Exception) {
                ex2.printStackTrace()
                // On failure the input is returned unchanged.
                this
            }
        }
    } else this
}

/**
 * Convert a an String to Date
 **
 * @return Date.
 */
fun String.toDate(
    fromFormat: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
    timeZone: TimeZone = TimeZone.getDefault()
): Date? {
    // Returns null on empty or unparseable input; the default pattern requires milliseconds.
    return try {
        val formatter = SimpleDateFormat(fromFormat, Locale("id", "ID"))
        formatter.timeZone = timeZone
        formatter.parse(this.trim())
    } catch (ex1: Exception) {
        ex1.printStackTrace()
        null
    }
}

/**
 * Convert a an String to Millis
 **
 * @return Millis.
 */
fun String.toMillis(
    dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
    timeZone: TimeZone = TimeZone.getDefault()
): Long {
    // Returns 0L on empty input or when neither pattern parses.
    return if (isNotEmpty()) {
        try {
            SimpleDateFormat(dateFormat, Locale("id", "ID")).apply {
                this.timeZone = timeZone
            }.parse(this.trim()).time
        } catch (ex: Exception) {
            try {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("id", "ID")).apply {
                    this.timeZone = timeZone
                }.parse(this.trim()).time
            } catch (ex: Exception) {
                ex.printStackTrace()
                0L
            }
        }
    } else 0L
}

/**
 * Convert a an String of Millis Time to DateString
 **
 * @return String of Date.
 */
fun Long.toDateString(
    dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
    timeZone: TimeZone = TimeZone.getDefault()
): String {
    // Zero and negative millis skip formatting and return the plain number string.
    return if(this > 0) {
        try {
            SimpleDateFormat(dateFormat, Locale("id", "ID")).apply {
                this.timeZone = timeZone
            }.format(this)
        } catch (ex: Exception) {
            try {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale("id", "ID")).apply {
                    this.timeZone = timeZone
                }.format(this)
            } catch (ex: Exception) {
                ex.printStackTrace()
                toString()
            }
        }
    } else {
        toString()
    }
}

/**
 * Convert a an String to the specified format date
 **
 * @param dateFormat is the format you want.
 * @param timeZone is the timezone of the date String you input
 * @param defaultDate if there is error you can use default date
 * @return Date.
 */
fun String.toDateFromTimeZone(
    dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'",
    timeZone: TimeZone = TimeZone.getTimeZone("UTC"),
    defaultDate: Date = Date()
): Date {
    // Returns defaultDate on empty input or when both patterns fail.
    return if (isNotEmpty()) {
        try {
            val formatter = SimpleDateFormat(dateFormat, Locale("id", "ID")).apply {
                this.timeZone = timeZone
            }
            formatter.parse(this.trim())
        } catch (ex1: Exception) {
            try {
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("id", "ID")).apply {
                    this.timeZone = timeZone
                }
                formatter.parse(this.trim())
            } catch (ex2: Exception) {
                ex2.printStackTrace()
                defaultDate
            }
        }
    } else defaultDate
}

/**
 * Get String format, start date of a dateTime you put.
 *
 * @param dateFormat is the format you want.
 */
fun Date.initiateStartDateUTCString(dateFormat: String = "yyyy-MM-dd'T00:00:00.000Z'"): String {
    val calendar = Calendar.getInstance()
    calendar.time = this

    // Offset and local time of day are both in minutes, so +05:30 gives 330.
    val localTimezoneOffset = calendar.timeZone.getOffset(calendar.timeInMillis) / (1000 * 60)
    val hour = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)

    // For positive offsets, local hours before the offset move the calendar forward one day before
    // it is formatted in UTC, e.g. at +7 and 03:00 local the next day's date is used. For negative
    // offsets, local times whose UTC date is already the next day move the calendar back one day.
    if (hour < localTimezoneOffset) calendar.add(Calendar.DATE, +1)
    else if (hour >= 24 * 60 + localTimezoneOffset) calendar.add(Calendar.DATE, -1)
    return calendar.time.formatToTimeZone(dateFormat, DATE_TIME.TIMEZONE_UTC)
}

/**
 * Get String format of Date by TimeZone
 *
 * @param dateFormat is the format you want.
 * @param timeZone is the timezone of the returned String
 */
fun Date.formatToTimeZone(
    dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'",
    timeZone: TimeZone = TimeZone.getDefault()
): String {
    return try {
        val formatter = SimpleDateFormat(dateFormat, Locale("id", "ID"))
        formatter.timeZone = timeZone
        formatter.format(this)
    } catch (ex: Exception) {
        // The fallback pattern only runs when dateFormat itself is rejected. If both fail,
        // Date.toString() is returned.
        try {
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale("id", "ID"))
            formatter.timeZone = timeZone
            formatter.format(this)
        } catch (ex: Exception) {
            ex.printStackTrace()
            toString()
        }
    }
}

/**
 * Convert a UTC date String to the same format in the local timezone
 *
 * @param defaultDate if there is error you can use default date
 */
fun String.toLocalDateString(defaultDate: Date = Date()): String {
    // Parses as UTC with the default pattern and formats the result in the device zone with that
    // same pattern.
    return toDateFromTimeZone(defaultDate = defaultDate)
        .formatToTimeZone()
}

/**
 * Convert a local date String to the same format in UTC
 *
 * @param dateFormat is the format you want.
 * @param defaultDate if there is error you can use default date
 */
fun String.toUTCDateString(dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'", defaultDate: Date = Date()): String {
    val defaultTimeZone = TimeZone.getDefault()
    // Parses in the device zone and formats in UTC, both with dateFormat.
    return toDateFromTimeZone(dateFormat, defaultTimeZone, defaultDate = defaultDate)
        .formatToTimeZone(dateFormat, DATE_TIME.TIMEZONE_UTC)
}

/**
 * Convert a Triple<day,month(zero based),year> to the your format
 *
 * @param dateFormat is the format you want.
 */
@Throws(ParseException::class)
fun Triple<Int, Int, Int>.reportTime(dateFormat: String = "dd MM yyyy", timeZone: TimeZone = TimeZone.getDefault()): String {
    // Month is zero-based, hence the +1. Throws ParseException when the string does not parse.
    return SimpleDateFormat("dd MM yyyy", Locale("id", "ID")).apply {
        this.timeZone = timeZone
    }.parse(
        "${digits(this.first)} ${digits(this.second + 1)} ${this.third}"
    ).formatToTimeZone(dateFormat)
}

/** Two-digit, zero-padded day or month for the "dd MM" pattern, e.g. 5 gives "05". */
private fun digits(value: Int): String = value.toString().padStart(2, '0')

/**
 * Return days in Long count different between "now" and "the string time date"
 * @param currentDate is the date time use to reference. best use for new Date()
 * @return Days different.
 **/
fun String.getDaysFromNow(currentDate: Date): Long {
    return if (isNotEmpty()) {
        var diff: Long
        try {
            val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            // The reference date is formatted and parsed again so both sides carry the same
            // precision and zone. toDays truncates toward zero, e.g. 36 hours gives 1.
            diff = formatter.parse(trim()).time - formatter.parse(formatter.format(currentDate)).time //long in millisecond
            TimeUnit.MILLISECONDS.toDays(diff)
        } catch (ex: Exception) {
            try {
                val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
                diff = formatter.parse(trim()).time - formatter.parse(formatter.format(currentDate)).time //long in millisecond
                TimeUnit.MILLISECONDS.toDays(diff)
            } catch (ex: Exception) {
                ex.printStackTrace()
                toLongs()
            }
        }
    } else toLongs()
}
