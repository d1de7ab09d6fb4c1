package com.belviria.kit.extension

import kotlin.math.abs
import kotlin.math.pow

/**
 * Return double in variable places decimal. ex : input = 2.5348, places = 2 return 2.53
 * @param places is the length round in decimal. exp : places 2 => 2.53
 **/
fun Double.roundDecimal(places: Int): Double {
    require(places >= 0)
    // For example, places 2 gives 100.0, so 2.5348 becomes 253.48, rounds to 253 and returns 2.53.
    val multiplier = 10.0.pow(places).toLong().toDouble()
    return Math.round(this * multiplier) / multiplier
}

fun Double.protectMinus() : Double {
    return if (this < 0) {
        0.0
    } else {
        this
    }
}

fun Double?.orZero() : Double {
    return this ?: 0.0
}

fun Double.minusToBrackect() : String {
    // toInt truncates, so -2.7 gives "(2)".
    return  if (this < 0) {
        "(" + abs(toInt())+ ")"
    } else {
        "" + toInt()
    }
}

fun Double.roundForNonDecimal(): String {
    // For example, 3.0 gives "3" and 3.5 gives "3.5".
    return if (this % 1 == 0.0) this.toLong().toString() else this.toString()
}
