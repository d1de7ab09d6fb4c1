/*
 * Holds date-time pattern strings for parsing and formatting, in ISO-style forms for stored or
 * exchanged values and in display forms, plus a UTC TimeZone. A quoted 'Z' only prints the literal
 * letter, so a formatter using such a pattern needs TIMEZONE_UTC to produce a real UTC time. XXX
 * patterns print the actual offset instead.
 */
package com.belviria.kit

import java.util.TimeZone

object DATE_TIME {
    const val SIMPLE_DATE_FORMAT = "yyyyMMdd_HHmmss"

    /**
     * This is the same pattern string as RFC3339_DATE_TIME_FORMAT_2 and APP_DB_DATE_FORMAT-style
     * values without fixed times.
     */
    const val DB_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"

    const val RFC3339_DATE_TIME_FORMAT_1 = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    const val RFC3339_DATE_TIME_FORMAT_2 = "yyyy-MM-dd'T'HH:mm:ss'Z'"
    /**
     * The times are fixed literals and only the date and offset vary, so a day in a +07:00 zone
     * prints as its date followed by T00:00:00.000+07:00, or by T23:59:59.999+07:00 with the next
     * pattern.
     */
    const val RFC3339_DATE_TIME_FORMAT_3 = "yyyy-MM-dd'T'00:00:00.000XXX"
    const val RFC3339_DATE_TIME_FORMAT_4 = "yyyy-MM-dd'T'23:59:59.999XXX"
    const val RFC3339_DATE_TIME_FORMAT_5 = "yyyy-MM-dd'T'HH:mm:ssXXX"

    /**
     * EEEE and MMM produce day and month words from the formatter's Locale, so the output text
     * changes with that Locale.
     */
    const val APP_DATE_FORMAT = "EEEE, dd MMM yyyy (HH:mm)"
    const val APP_DATE_FORMAT_2 = "EEEE, dd MMM yyyy, HH:mm"
    const val APP_DAY_DATE_MONTH_YEAR = "EEEE, dd MMM yyyy "
    const val APP_NO_DAY_DATE_FORMAT = "dd MMM yyyy (HH:mm)"
    const val APP_RECEIPT_DATE_FORMAT = "dd/MMM/yyyy-HH:mm"
    const val APP_DAY_MONTH_YEAR_HOURS_MIN = "dd MMM yy (HH:mm)"
    const val APP_LAST_SYNC_SIMPLE_DATE_FORMAT = "dd/MM/yy (HH:mm)"
    const val APP_DRAFT_DATE_FORMAT = "(HH:mm) EEEE, dd MMM yy"
    const val APP_YEAR_MONTH_DATE = "yyyy-MM-dd"
    /**
     * The times and the trailing Z here are quoted text. The formatted date comes from the
     * formatter's time zone, so set TIMEZONE_UTC for these end-of-day and start-of-day bounds to
     * mean UTC.
     */
    const val APP_DB_DATE_FORMAT_START_2 = "yyyy-MM-dd'T00:00:00.000Z'"
    const val APP_DB_DATE_FORMAT_END_2 = "yyyy-MM-dd'T23:59:59.999Z'"
    const val APP_DB_DATE_FORMAT_START = "yyyy-MM-dd'T00:00:00Z'"
    const val APP_DB_DATE_FORMAT_END = "yyyy-MM-dd'T23:59:59Z'"
    const val APP_DAY_MONTH_REPORT = "d MMM"
    const val APP_DAY_MONTH_YEAR_REPORT = "dd MMMM yyyy"
    const val APP_DAY_MONTH_YEAR_RECEIPT = "dd MMM yyyy"
    const val APP_HOURS_MINUTE = "HH:mm"
    const val APP_RECEIPT_DATE_FORMAT_WA = "dd/MM/yyyy HH:mm"
    const val APP_SHIFT_DETAIL_DATE_FORMAT = "dd MMM yyyy - HH:mm"
    /**
     * This has the same pattern as APP_DAY_MONTH_YEAR_RECEIPT, and APP_RECEIPT_TIME_ONLY has the
     * same pattern as APP_HOURS_MINUTE.
     */
    const val APP_RECEIPT_DATE_ONLY = "dd MMM yyyy"
    const val APP_RECEIPT_TIME_ONLY = "HH:mm"
    const val APP_DAY_MONTH_YEAR = "dd MM yyyy"
    const val APP_DAY_MONTH_YEAR_TRACKING = "dd-MM-yyyy"
    const val APP_DAY_STOCK_HISTORY = "dd/MM/yyyy"
    const val APP_DATE_FULL_MONTH_FORMAT = "EEEE, dd MMMM yyyy (HH:mm)"
    /**
     * Set this on formatters that use the quoted 'Z' patterns so their output is actually UTC.
     */
    val TIMEZONE_UTC = TimeZone.getTimeZone("UTC")
}
