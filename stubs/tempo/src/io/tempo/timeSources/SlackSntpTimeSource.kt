// Stand-in for Tempo's SlackSntpTimeSource (io.tempo, not served here): SNTP against a server pool.
// No NTP server can be reached from here, so the source never answers.
package io.tempo.timeSources

import io.tempo.TimeSource
import java.io.IOException

class SlackSntpTimeSource(
    private val ntpPool: String,
    private val maxRoundTripMs: Int,
    private val timeoutMs: Int
) : TimeSource {
    override val name = "sntp:$ntpPool"

    override fun requestTime(): Long = throw IOException("$ntpPool is not reachable")
}
