/*
 * Gives a new empty Firebase Bundle on each call, so the event has no parameters.
 */
package app.post.android.analytics.payload.qris

import android.os.Bundle

import app.post.android.analytics.payload.base.PayloadBuilder

class QrisOpenPayloadBuilder : PayloadBuilder() {

    override fun firebasePayload(): Bundle {
        return Bundle()
    }
}
