// Stand-in for Datadog's v1 Datadog entry point (dd-sdk-android 1.x, not served here): nothing is
// uploaded; it keeps the configuration and consent it was started with, and logs go to logcat.
package com.datadog.android

import android.content.Context
import android.util.Log
import com.datadog.android.privacy.TrackingConsent

object Datadog {
    var config: DatadogConfig? = null
        private set
    var consent: TrackingConsent = TrackingConsent.PENDING
        private set

    @JvmStatic
    fun initialize(context: Context, trackingConsent: TrackingConsent, config: DatadogConfig) {
        this.config = config
        consent = trackingConsent
        Log.i("Datadog", "started for env ${config.envName}, consent $trackingConsent (local only)")
    }

    /** Nothing is kept on the device by this stand-in, so there is nothing to delete. */
    @JvmStatic
    fun clearAllData() {
        Log.i("Datadog", "clearAllData")
    }
}
