/*
 * Builds both a Firebase Bundle and a CleverTap map, each keyed "source" and "user_type", with a
 * new container on every call; the remaining destinations stay null.
 */
package app.post.android.analytics.payload.menu_tracker

import android.os.Bundle

import app.post.android.analytics.payload.base.PayloadBuilder

class SubscriptionBadgePayloadBuilder(private val currentPage: String, private val userType: String): PayloadBuilder() {
    override fun firebasePayload(): Bundle {
        val payload = Bundle()
        payload.putString("source", currentPage)
        payload.putString("user_type", userType)
        return payload
    }
    override fun cleverTapPayload(): HashMap<String, Any> {
        val payload: HashMap<String, Any> = hashMapOf()
        // CleverTap always gets the fixed source "drawer", not currentPage, so for example a
        // currentPage of "home" reaches Firebase but not CleverTap.
        payload["source"] = "drawer"
        payload["user_type"] = userType
        return payload
    }
}
