// Stand-in for the Facebook SDK's standard app-event names (com.facebook:facebook-core).
package com.facebook.appevents

object AppEventsConstants {
    const val EVENT_NAME_VIEWED_CONTENT = "fb_mobile_content_view"
}
