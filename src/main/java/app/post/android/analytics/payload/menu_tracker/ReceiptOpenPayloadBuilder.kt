/*
 * Overrides only the Firebase payload with an empty Bundle; other destinations inherit null.
 */
package app.post.android.analytics.payload.menu_tracker

import android.os.Bundle

import app.post.android.analytics.payload.base.PayloadBuilder

class ReceiptOpenPayloadBuilder : PayloadBuilder() {
    override fun firebasePayload(): Bundle {
        return Bundle()
    }
}
