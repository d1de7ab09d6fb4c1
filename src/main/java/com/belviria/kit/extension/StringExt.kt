/*
 * Extension helpers that strip currency formatting before parsing numbers, check form fields
 * against regular expressions, and map role, payment and order status strings to labels or flags.
 * They also normalise phone numbers to +62 form, wrap text and compare version strings. No
 * function keeps state, and the number parsers return 0 instead of throwing on bad input.
 */
package com.belviria.kit.extension

import com.belviria.kit.ORDER_STATUS
import org.apache.commons.text.WordUtils
import java.nio.ByteBuffer
import java.util.UUID

/**
 * Removes commas, dots, "Rp" and spaces, and also minus signs unless protectMinus is true, so "Rp
 * 1.500,-" becomes "1500".
 */
internal fun String.clearFormat(protectMinus: Boolean = false): String {
    return if (protectMinus) {
        replace(",", "")
            .replace(".", "")
            .replace("Rp", "")
            .replace(" ", "")
    } else {
        replace(",", "")
            .replace(".", "")
            .replace("Rp", "")
            .replace("-", "")
            .replace(" ", "")
    }
}

internal fun String.clearNegativeValue(): String {
    return replace("-", "")
}

/**
 * Uses clearFormat with the minus removed and the dot dropped, so "-12.5" parses as 125.0; text
 * that still is not a number gives 0.0.
 */
internal fun String.toDoubles(): Double {
    var result = 0.0
    try {
        result = clearFormat().toDouble()
    } catch (_: NumberFormatException) {
        // leave 0
    }
    return result
}

internal fun String.toLongs(): Long {
    var result = 0L
    try {
        result = clearFormat().toLong()
    } catch (_: NumberFormatException) {
        // leave 0
    }
    return result
}

/**
 * Takes the first letters of the first and last words, so "budi santoso" gives "BS"; a single word
 * gives its first two letters in upper case, and a one-letter word throws inside the try and
 * leaves "".
 */
internal fun String.toInitial(): String {
    var initial = ""
    if (this.isNotEmpty()) {
        try {
            val words = trim().toString().split(" ")
            val firstInitial = words.firstOrNull()?.firstOrNull()
            initial = if (words.size > 1) {
                val lastInitial = words[words.size - 1].firstOrNull()
                "$firstInitial$lastInitial".uppercase()
            } else {
                this.substring(0, 2).uppercase()
            }
        } catch (e: Exception) {
            //nothing
        }
    }

    return initial
}

internal fun String.isValidPercentage(): Boolean {
    return try {
        val number = toDouble()
        number in 0.01..100.00
    } catch (_: NumberFormatException) {
        false
    }
}

/**
 * Accepts 3 to 255 characters of any kind, newlines included.
 */
internal fun String.isValidText(): Boolean {
    return matches(
        "^(.|\n){3,255}$".toRegex())
}

internal fun String.isValidPostalCode(): Boolean {
    return matches(
        "^(?=\\S+$).{5,}$".toRegex())
}

internal fun String.isValidPin(): Boolean {
    return matches(
        "^(?=\\S+$).{6,}$".toRegex())
}

/**
 * Requires a leading 0, two groups of 3 or 4 digits each with an optional hyphen, then 3 or 4
 * digits, for example "0812-3456-789".
 */
internal fun String.isValidPhone(): Boolean {
    return matches(
        "^(^0)(\\d{3,4}-?){2}\\d{3,4}$".toRegex()
    )
}

/**
 * Same group pattern as isValidPhone, but the number must start with "+628" or "628".
 */
internal fun String.isValidPhoneWithCountryCode(): Boolean {
    return matches("^(^[+]628)(\\d{3,4}-?){2}\\d{3,4}$".toRegex()) ||
            matches("^(^628)(\\d{3,4}-?){2}\\d{3,4}$".toRegex())
}

internal fun String.isPhone(): Boolean {
    return matches(
        "^[0-9]*$".toRegex()
    )
}

internal fun String.isNumeric(): Boolean {
    return matches("-?\\d+(\\.\\d+)?".toRegex())
}

internal fun String.isValidEmail(): Boolean {
    return matches(
        ("^(([^<>()\\[\\]\\\\.,;:\\s@\"]+(\\.[^<>()\\[\\]\\\\.,;:\\s@\"]+)*)|(\".+\"))@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\])|(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}))$"
                ).toRegex())
}

internal fun String.isValidPassword(): Boolean {
    //min 8 chars rules
    return matches("^.{8,}\$".toRegex())
}

fun String.isValidWebsite(): Boolean {
    return matches(
        "^((https?):\\/\\/)?(([a-zA-Z\\-0-9]+\\.)+[a-zA-Z]{2,}.)?([a-z0-9]+\\.[a-z]+(\\/[a-zA-Z0-9#]+\\/?))*$".toRegex())
}

internal fun String.isValidOnlineStoreSlug(): Boolean {
    val slugRegExp = "^[a-zA-Z0-9_-]*$".toRegex()
    // The empty string also matches, because the pattern uses *.
    return matches(slugRegExp) && length <= 20
}

internal fun String?.orOwner(): String {
    return if (isNullOrEmpty()) "owner" else this
}

internal fun String?.orDash(): String {
    return if (isNullOrEmpty()) "-" else this
}

/**
 * The checks run in order and compare without case, so "OWNER" gives "owner"; any other role gives
 * "unknown".
 */
internal fun String.cashierType(): String {
    return when {
        isOwner() -> { "owner" }
        isEmployee() -> { "employee" }
        isCashier() -> { "cashier" }
        isStaff() -> { "staff" }
        else -> { "unknown" }
    }
}

internal fun String.drawerMenuType(): String {
    return when {
        isOwner() -> { "Owner" }
        isCashier() -> { "Kasir" }
        isStaff() -> { "Staff" }
        else -> { "Unknown" }
    }
}

internal fun String?.isOwner(): Boolean {
    return this.equals("owner", true)
}

internal fun String?.isEmployee(): Boolean {
    return this.equals("employee", true)
}

internal fun String?.isCashier(): Boolean {
    return this.equals("cashier", true)
}

internal fun String?.isStaff(): Boolean {
    return this.equals("staff", true)
}

fun String?.isContactLess(): Boolean {
    return this.equals("qr", true)
}

/**
 * Keeps the first maxChars characters and adds "...", so "abcdef".ellipsize(3) gives "abc...".
 */
internal fun String.ellipsize(maxChars : Int = 20) : String{
    return if(this.length > maxChars) this.substring(0, maxChars) +"..." else this
}

fun String?.isRefund(): Boolean {
    return this.equals("refund", true) || this.equals("REFUNDED", true)
}

fun String?.isOrderQR(): Boolean {
    return this.equals("qr", true)
}

public fun generateShortUUID(): String {
    val uuid = UUID.randomUUID()
    val base = 36
    // Reads the first 8 bytes of the UUID's text form as a Long and writes it in base 36.
    return ByteBuffer.wrap(uuid.toString().toByteArray()).long.toString(base)
}

fun statusAllOrder() = ORDER_STATUS.ALL_ORDER.joinToString(",")

internal fun String.statusOrderSaved(): String {
    return when {
        // An empty filter means all saved statuses, joined with commas.
        this.isEmpty() -> ORDER_STATUS.SAVED_ORDER.joinToString(",")
        else -> this
    }
}

fun String?.statusSuccess() : Boolean{
    return this == "succeed"
}

fun String?.statusRefunded() : Boolean{
    return this == "refunded"
}

fun String?.statusProcessing() : Boolean{
    return this == "processing_order"
}

/**
 * The receiver is the format pattern and value fills it, so "Hi %s".formattedString("Ana") gives
 * "Hi Ana".
 */
fun String.formattedString(value: String): String {
    return String.format(this, value)
}

fun String.splitTextWithMaxLength(max: Int): List<String> {
    if (this.isEmpty()) return emptyList()
    // With wrapLongWords set to true, a word longer than max is also split across lines.
    return WordUtils.wrap(this.trim(), max, "\n", true).split("\n")
}

/**
 * Compares the dot-separated parts as numbers, left to right: "1.10.0" is higher than "1.9.0".
 * Missing parts count as 0.
 */
fun String.isLowerThan(recommendedVersion: String): Boolean {
    val enabledVal = recommendedVersion.split(".").map { it.filter(Char::isDigit).toLongOrNull() ?: 0L }
    val currVal = this.split(".").map { it.filter(Char::isDigit).toLongOrNull() ?: 0L }
    for (i in 0 until maxOf(currVal.size, enabledVal.size)) {
        val curr = currVal.getOrElse(i) { 0L }
        val enabled = enabledVal.getOrElse(i) { 0L }
        if (curr != enabled) return curr < enabled
    }
    return false
}


fun String.isRegressionFlavor(): Boolean {
    return this.equals("regression", true)
}

/**
 * Null, empty or unmatched input gives "". "0812" becomes "+62812", "812" becomes "+62812" and
 * "62812" becomes "+62812"; any other first character leaves the number as it is.
 */
fun String?.phoneWithIDCountryCode(): String {
    this?.takeIf {
        it.isNotEmpty() && (it.isPhone() || it.isValidPhoneWithCountryCode())
    }?.run {
        val firstNumber = this[0]
        val modifiedNumber = when (firstNumber) {
            '0' -> "+62${this.substring(1)}"
            '8' -> "+62${this.substring(0)}"
            '6' -> "+${this.substring(0)}"
            else -> null
        }

        return modifiedNumber ?: this
    } ?: run {
        return ""
    }
}

/**
 * Deletes every character other than letters, digits and spaces, then parses what is left, so
 * "12-34" gives 1234; text that cannot be parsed gives 0.
 */
fun String.removeAllNumeric() : Long{
    try {
        val regex = "[^A-Za-z0-9 ]".toRegex()
        return regex.replace(this, "").toLong()
    } catch (e : Exception){
        e.printStackTrace()
        return 0
    }
}
