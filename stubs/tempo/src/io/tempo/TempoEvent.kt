// Stand-in for Tempo's TempoEvent (io.tempo, not served here): what one sync of a time source gave.
package io.tempo

sealed class TempoEvent {
    data class SyncSuccess(val sourceName: String, val time: Long) : TempoEvent()
    data class SyncFail(val sourceName: String, val error: Throwable) : TempoEvent()
}
