/*
 * Unwraps RxJava composite errors to reach an inner cause, and returns any other Throwable
 * unchanged.
 */
package com.belviria.kit.extension

import io.reactivex.exceptions.CompositeException

fun Throwable.getFullError(): Throwable? {
    var uniqueError: Throwable? = null
    // A null message does not take this branch, because `== true` fails for null.
    if (this is CompositeException || this.message?.contains("CompositeException") == true) {
        var size: Long = 0
        if (this.message?.contains("exceptions occurred") == true) {

            // If the message has no parsable count, size is 0. When size is from 0 to 10, the loop
            // unwraps size + 1 times, so size 2 recurses three times.
            size = this.message?.removeAllNumeric() ?: 0
            uniqueError = this.cause
            if(size <= 10 &&size >= 0){
                for (index in 0..size) {
                    uniqueError = uniqueError?.getFullError()
                }
            }
        } else {
            uniqueError = this.cause
        }
    } else {
        uniqueError = this
    }
    return uniqueError
}

/**
 * Java callers see this getter as fullError().
 */
val Throwable.fullError: Throwable?
    @JvmName("fullError") get() = getFullError()
