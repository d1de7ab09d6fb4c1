/*
 * retryIO reruns a suspending block with capped exponential backoff; safeOffer sends to a channel
 * without suspending and discards any failure.
 */
package io.tempo.internal

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.delay

internal suspend fun <T> retryIO(
    times: Int = Integer.MAX_VALUE,
    initialDelay: Long = 100, // 0.1 second
    maxDelay: Long = 2000,    // 2 second
    factor: Double = 2.0,
    block: suspend () -> T
): T {
    require(times > 0)
    var currentDelay = initialDelay
    // Makes times-1 guarded attempts; with the defaults the delays run 100, 200, 400, 800, 1600,
    // then stay at 2000 ms.
    repeat(times - 1) {
        try {
            return block()
        } catch (e: Throwable) {
            // failure is ignored; the call is retried after a delay
        }
        delay(currentDelay)
        currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
    }
    return block() // last attempt
}

internal fun <T : Any> SendChannel<in T>.safeOffer(value: T) {
    runCatching { trySend(value) }
}
