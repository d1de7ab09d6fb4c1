/*
 * Null-safe Long defaults; orEmpty turns both null and 0 into an empty string, while 12 gives
 * "12".
 */
package com.belviria.kit.extension

fun Long?.orEmpty() = if (this == null || this == 0L) "" else this.toString()

fun Long?.orZero(): Long = this ?: 0L
