/*
 * Overrides the Facebook and Firebase hooks, each with a new empty bundle, so neither has
 * parameters.
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder

class PostOnlineSetupStartPayloadBuilder : PayloadBuilder() {
    override fun facebookPayload(): Bundle? {
        return Bundle()
    }

    override fun firebasePayload(): Bundle? {
        return Bundle()
    }
}
