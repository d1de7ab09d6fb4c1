// Stand-in for Datadog's v1 RumMonitor (dd-sdk-android 1.x, not served here): the monitor of user
// sessions; this one records nothing.
package com.datadog.android.rum

class RumMonitor private constructor() {
    class Builder {
        fun build() = RumMonitor()
    }
}
