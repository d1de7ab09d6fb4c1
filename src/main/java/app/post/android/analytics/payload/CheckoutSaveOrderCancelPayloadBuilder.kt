/*
 * The Firebase payload is always an empty Bundle, newly created per call.
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder

class CheckoutSaveOrderCancelPayloadBuilder : PayloadBuilder() {
    override fun firebasePayload(): Bundle {
        return Bundle()
    }
}
