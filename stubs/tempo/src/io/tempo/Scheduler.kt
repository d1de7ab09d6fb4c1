// Stand-in for Tempo's scheduler type (io.tempo, not served here): starts the periodic re-syncs.
package io.tempo

import android.content.Context

interface Scheduler {
    fun schedule(context: Context)
}
