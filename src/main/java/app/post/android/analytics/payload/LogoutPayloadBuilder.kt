/*
 * Returns an empty Firebase bundle and an empty CleverTap map, so logout carries no parameters.
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder

class LogoutPayloadBuilder : PayloadBuilder() {
    override fun firebasePayload(): Bundle? {
        return Bundle()
    }

    override fun cleverTapPayload(): HashMap<String, Any> {
        return HashMap()
    }
}
