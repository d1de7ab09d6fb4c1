// Stand-in for Datadog's v1 Logger (dd-sdk-android 1.x, not served here): nothing is sent to
// Datadog; with logcat logs on, each entry goes to the device log with its tags and attributes.
package com.datadog.android.log

import android.util.Log

class Logger private constructor(private val logcat: Boolean) {

    private val tags = linkedMapOf<String, String>()
    private val attributes = linkedMapOf<String, Any?>()

    fun addTag(key: String, value: String) {
        tags[key] = value
    }

    fun addAttribute(key: String, value: Any?) {
        attributes[key] = value
    }

    fun e(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.ERROR, message, throwable, attributes)

    fun wtf(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap()) =
        log(Log.ASSERT, message, throwable, attributes)

    private fun log(priority: Int, message: String, throwable: Throwable?, extra: Map<String, Any?>) {
        if (!logcat) return
        val text = "$message tags=$tags attributes=${attributes + extra}" +
            (throwable?.let { "\n" + Log.getStackTraceString(it) } ?: "")
        Log.println(priority, TAG, text)
    }

    class Builder {
        private var logcat = false

        /**
         * setNetworkInfoEnabled, setDatadogLogsEnabled and both bundle setters ignore their
         * argument, unlike Datadog's, which add network info, trace and RUM context to logs and
         * upload them.
         */
        fun setNetworkInfoEnabled(enabled: Boolean) = this
        fun setLogcatLogsEnabled(enabled: Boolean) = apply { logcat = enabled }
        fun setDatadogLogsEnabled(enabled: Boolean) = this
        fun setBundleWithTraceEnabled(enabled: Boolean) = this
        fun setBundleWithRumEnabled(enabled: Boolean) = this
        fun build() = Logger(logcat)
    }

    private companion object {
        const val TAG = "Datadog"
    }
}
