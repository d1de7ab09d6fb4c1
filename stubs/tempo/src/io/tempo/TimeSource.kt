// Stand-in for Tempo's time source type (io.tempo, JitPack only, not served here): one place the
// true time can be asked from.
package io.tempo

interface TimeSource {
    val name: String

    /** The current UTC time in milliseconds; throws when the source can't answer. */
    fun requestTime(): Long
}
