/*
 * Null-safe Int defaults, with -1 marking an invalid resource id, plus queue-number padding.
 */
package com.belviria.kit.extension

fun Int?.orZero() = this ?: 0

fun Int?.zeroToDash() = if (this == null || this == 0) "-" else this.toString()

fun Int?.orInvalidRes() = this ?: -1

/**
 * Pads to three digits: 7 gives "007" and 42 gives "042"; 123 and negatives print unchanged.
 */
fun Long.formatQueue(): String =
    when (this) {
        in 0..9 -> "00$this"
        in 10..99 -> "0$this"
        else -> this.toString()
    }

fun Int.isValidRes(): Boolean = this != -1
