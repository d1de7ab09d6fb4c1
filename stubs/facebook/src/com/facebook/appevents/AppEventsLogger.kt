// Stand-in for the Facebook SDK's app-event logger (com.facebook:facebook-core): nothing is sent
// out; each logged event is kept, in order, in [logged].
package com.facebook.appevents

import android.content.Context
import android.os.Bundle

class AppEventsLogger private constructor() {
    fun logEvent(eventName: String, parameters: Bundle?) {
        logged += eventName to parameters
    }

    companion object {
        @JvmStatic
        val logged = mutableListOf<Pair<String, Bundle?>>()

        @JvmStatic
        fun newLogger(context: Context): AppEventsLogger = AppEventsLogger()
    }
}
