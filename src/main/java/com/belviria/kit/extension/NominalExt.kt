/*
 * Formats amounts as rupiah text with German number grouping and an optional Rp prefix placed
 * after any minus sign.
 */
package com.belviria.kit.extension

import java.text.NumberFormat
import java.util.Locale

fun Double.rupiahTextDefaultDash(withSymbol: Boolean = true): String {
    // Zero gives "Rp -" even when withSymbol is false.
    return if (this != 0.0) {
        if (withSymbol) {
            if (this < 0) "-Rp${rupiahFormat(Math.abs(this))}" else "Rp" + rupiahFormat(this)
        } else "" + rupiahFormat(this)
    } else {
        "Rp -"
    }
}

fun Double.rupiahText(withSymbol: Boolean = true): String {
    return if (withSymbol) {
        // The sign goes before Rp: -1500.0 gives "-Rp1.500". Without the symbol, the formatter
        // prints the sign itself, as in "-1.500".
        if (this < 0) "-Rp${rupiahFormat(Math.abs(this))}" else "Rp" + rupiahFormat(this)
    } else "" + rupiahFormat(this)
}

fun Long.rupiahText(withSymbol: Boolean = true): String {
    return if (withSymbol) {
        if (this < 0) "-Rp${rupiahFormat(Math.abs(this))}" else "Rp" + rupiahFormat(this)
    } else {
        "" + rupiahFormat(this)
    }
}

fun rupiahFormat(nominal: Double): String {
    // The German locale groups thousands with dots and uses a comma for decimals, so 1500000.0
    // gives "1.500.000" and 1234.5 gives "1.234,5".
    return (NumberFormat.getNumberInstance(Locale.GERMAN)).format(nominal)
}

fun rupiahFormat(nominal: Long): String {
    return (NumberFormat.getNumberInstance(Locale.GERMAN)).format(nominal)
}
