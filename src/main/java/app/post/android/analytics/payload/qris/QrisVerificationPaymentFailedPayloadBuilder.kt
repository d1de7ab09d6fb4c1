/*
 * Returns a new Bundle with no entries as the Firebase payload for this event.
 */
package app.post.android.analytics.payload.qris

import android.os.Bundle

import app.post.android.analytics.payload.base.PayloadBuilder

class QrisVerificationPaymentFailedPayloadBuilder : PayloadBuilder() {

    override fun firebasePayload(): Bundle {
        return Bundle()
    }
}
