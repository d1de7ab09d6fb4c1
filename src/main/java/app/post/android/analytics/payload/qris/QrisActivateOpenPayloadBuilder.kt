/*
 * Supplies a new empty Firebase Bundle, so this event carries no parameters.
 */
package app.post.android.analytics.payload.qris

import android.os.Bundle

import app.post.android.analytics.payload.base.PayloadBuilder

class QrisActivateOpenPayloadBuilder : PayloadBuilder() {

    override fun firebasePayload(): Bundle {
        return Bundle()
    }
}
