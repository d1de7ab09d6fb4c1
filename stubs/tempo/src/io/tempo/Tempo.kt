// Stand-in for Tempo (io.tempo.Tempo, JitPack only, not served here): keeps the time of the first
// source that answers and advances it by the elapsed-realtime clock; nowOrNull() is null until a
// source has answered (no NTP server is reachable here, so callers fall back to the device clock).
package io.tempo

import android.content.Context
import android.os.SystemClock
import android.util.Log

object Tempo {
    private var timeSources: List<TimeSource> = emptyList()

    /** The answered time and the elapsed realtime at which it was answered. */
    @Volatile
    private var anchor: Pair<Long, Long>? = null

    fun initialize(context: Context, timeSources: List<TimeSource>, scheduler: Scheduler? = null) {
        this.timeSources = timeSources
        scheduler?.schedule(context.applicationContext)
        triggerManualSyncNow()
    }

    fun nowOrNull(): Long? = anchor?.let { (time, at) -> time + SystemClock.elapsedRealtime() - at }

    fun triggerManualSyncNow() {
        for (source in timeSources) {
            val event = try {
                val time = source.requestTime()
                anchor = time to SystemClock.elapsedRealtime()
                TempoEvent.SyncSuccess(source.name, time)
            } catch (e: Exception) {
                TempoEvent.SyncFail(source.name, e)
            }
            Log.d("Tempo", event.toString())
            if (event is TempoEvent.SyncSuccess) return
        }
    }
}
