/*
 * Sends the plan string to Firebase under the key "source". amountPaid defaults to "Rp 0" when the
 * caller omits it.
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder

class SubscriptionContinuePayloadBuilder(
    private val plan: String,
    private val amountPaid: String = "Rp 0"
) : PayloadBuilder() {

    override fun firebasePayload(): Bundle {
        val bundle = Bundle()
        bundle.putString("source", plan)
        return bundle
    }

}
