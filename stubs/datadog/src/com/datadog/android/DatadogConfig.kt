// Stand-in for Datadog's v1 DatadogConfig (dd-sdk-android 1.x, not served here): the client token,
// environment and RUM application the SDK would report to.
package com.datadog.android

class DatadogConfig private constructor(
    val clientToken: String,
    val envName: String,
    val rumApplicationId: String,
    val trackInteractions: Boolean
) {
    class Builder(
        private val clientToken: String,
        private val envName: String,
        private val rumApplicationId: String
    ) {
        private var trackInteractions = false

        fun trackInteractions() = apply { trackInteractions = true }

        fun build() = DatadogConfig(clientToken, envName, rumApplicationId, trackInteractions)
    }
}
