/*
 * Puts the failure message given at construction into a new Firebase bundle under the key
 * "message".
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder

class RegisterFailedPayloadBuilder(
    private val message: String
) : PayloadBuilder() {

    override fun firebasePayload(): Bundle {
        val bundle = Bundle()
        bundle.putString("message", message)
        return bundle
    }

}
