// Stand-in for Datadog's v1 TrackingConsent (dd-sdk-android 1.x, not served here).
package com.datadog.android.privacy

enum class TrackingConsent { GRANTED, NOT_GRANTED, PENDING }
