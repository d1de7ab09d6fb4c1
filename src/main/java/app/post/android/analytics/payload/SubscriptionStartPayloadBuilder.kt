/*
 * Sends the source to Firebase under "source", using "drawer" unless the caller passes another
 * value. It also overrides the Facebook payload with an empty bundle.
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder

class SubscriptionStartPayloadBuilder(private val source: String = "drawer") : PayloadBuilder() {

    override fun firebasePayload(): Bundle {
        return Bundle().apply {
            putString("source", source)
        }
    }

    override fun facebookPayload(): Bundle? {
        return Bundle()
    }
}
