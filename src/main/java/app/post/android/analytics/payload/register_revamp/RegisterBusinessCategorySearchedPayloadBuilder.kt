/*
 * Supplies a new empty Firebase Bundle on each call, so no parameter is attached to this event.
 */
package app.post.android.analytics.payload.register_revamp

import android.os.Bundle

import app.post.android.analytics.payload.base.PayloadBuilder

class RegisterBusinessCategorySearchedPayloadBuilder : PayloadBuilder() {
    override fun firebasePayload(): Bundle {
        return Bundle()
    }
}
