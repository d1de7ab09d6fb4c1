/*
 * Puts the constructor's message under the key message in a new Firebase Bundle and returns that
 * Bundle.
 */
package app.post.android.analytics.payload.register_revamp

import android.os.Bundle

import app.post.android.analytics.payload.base.PayloadBuilder

class RegisterNewAccountClickedFailedPayloadBuilder(private val message: String): PayloadBuilder() {
    override fun firebasePayload(): Bundle {
        return Bundle().also {
            it.putString("message", message)
        }
    }
}
