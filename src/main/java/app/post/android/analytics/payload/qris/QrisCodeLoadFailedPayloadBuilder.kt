/*
 * Returns a fresh empty Firebase Bundle, so this event has no parameters.
 */
package app.post.android.analytics.payload.qris

import android.os.Bundle

import app.post.android.analytics.payload.base.PayloadBuilder

class QrisCodeLoadFailedPayloadBuilder : PayloadBuilder() {

    override fun firebasePayload(): Bundle {
        return Bundle()
    }
}
