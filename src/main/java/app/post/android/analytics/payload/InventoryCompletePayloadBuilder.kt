/*
 * Fills the Firebase bundle with the source and action strings given at construction, under
 * matching keys.
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder

class InventoryCompletePayloadBuilder(
    private val source: String,
    private val action: String
) : PayloadBuilder() {
    override fun firebasePayload(): Bundle {
        // A fresh Bundle on every call.
        return Bundle().apply {
            putString("source", source)
            putString("action", action)
        }
    }
}
