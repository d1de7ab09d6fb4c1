/*
 * Returns an empty Firebase Bundle, so this event's payload has no parameters.
 */
package app.post.android.analytics.payload.register_revamp

import android.os.Bundle

import app.post.android.analytics.payload.base.PayloadBuilder

class RegisterInputMobileClickedPayloadBuilder : PayloadBuilder() {
    override fun firebasePayload(): Bundle {
        return Bundle()
    }
}
