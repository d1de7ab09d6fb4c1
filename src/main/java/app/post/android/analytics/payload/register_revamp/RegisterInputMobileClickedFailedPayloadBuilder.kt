/*
 * Builds a Firebase Bundle holding the constructor's message string under the key message; also
 * returns that same Bundle after the put.
 */
package app.post.android.analytics.payload.register_revamp

import android.os.Bundle

import app.post.android.analytics.payload.base.PayloadBuilder

class RegisterInputMobileClickedFailedPayloadBuilder(private val message: String): PayloadBuilder() {
    override fun firebasePayload(): Bundle {
        return Bundle().also {
            it.putString("message", message)
        }
    }
}
