/*
 * Returns a new, empty Firebase bundle on each call for this event.
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder

class SubscriptionSaveNowShowPayloadBuilder : PayloadBuilder() {

    override fun firebasePayload(): Bundle {
        return Bundle()
    }

}
