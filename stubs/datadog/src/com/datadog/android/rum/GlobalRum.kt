// Stand-in for Datadog's v1 GlobalRum (dd-sdk-android 1.x, not served here): holds the registered
// RumMonitor.
package com.datadog.android.rum

object GlobalRum {
    var monitor: RumMonitor? = null
        private set

    /** Registers the monitor unless one is registered already; true when it was registered. */
    @JvmStatic
    @Synchronized
    fun registerIfAbsent(monitor: RumMonitor): Boolean {
        if (this.monitor != null) return false
        this.monitor = monitor
        return true
    }
}
