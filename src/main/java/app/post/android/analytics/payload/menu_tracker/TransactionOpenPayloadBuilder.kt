/*
 * Builds a new Firebase Bundle on each call, with currentPage under "source" and userType under
 * "user_type"; every other destination keeps the inherited null.
 */
package app.post.android.analytics.payload.menu_tracker

import android.os.Bundle

import app.post.android.analytics.payload.base.PayloadBuilder

class TransactionOpenPayloadBuilder(private val currentPage: String, private val userType: String): PayloadBuilder() {
    override fun firebasePayload(): Bundle {
        val payload = Bundle()
        payload.putString("source", currentPage)
        payload.putString("user_type", userType)
        return payload
    }
}
