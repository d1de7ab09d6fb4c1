/*
 * Supplies an empty Firebase Bundle on each call, attaching no parameters.
 */
package app.post.android.analytics.payload.register_revamp

import android.os.Bundle

import app.post.android.analytics.payload.base.PayloadBuilder

class RegisterStartBusinessClickedPayloadBuilder : PayloadBuilder() {
    override fun firebasePayload(): Bundle {
        return Bundle()
    }
}
