/*
 * Overrides the Facebook, Firebase and AppsFlyer hooks, each with a new empty container, so the
 * event carries no parameters to any of them.
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder

class ProductCreateCompletePayloadBuilder : PayloadBuilder() {
    override fun facebookPayload(): Bundle? {
        return Bundle()
    }

    override fun firebasePayload(): Bundle? {
        return Bundle()
    }

    override fun appsFlyersPayload(): Map<String, Any> {
        return mapOf()
    }
}
