/*
 * Builds payloads for this event. Firebase gets an empty bundle. The custom payload maps the
 * package id, name, duration and price under snake_case keys.
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder

class SubscriptionCompletePayloadBuilder(
    private val amountPaid: String,
    private val packageID: String,
    private val packageName: String,
    private val packagePrice: String,
    private val packageDuration: String
) : PayloadBuilder() {

    override fun firebasePayload(): Bundle {
        return Bundle()
    }

    override fun postCustomPayload(): Map<String, Any> {
        // A new map is built on each call, and each value goes in as the string given, with no
        // parsing or formatting.
        return hashMapOf(
            "package_id" to packageID,
            "package_name" to packageName,
            "package_duration" to packageDuration,
            "package_price" to packagePrice
        )
    }

}
