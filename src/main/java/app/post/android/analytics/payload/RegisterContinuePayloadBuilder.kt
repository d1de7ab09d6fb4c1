/*
 * Builds the Firebase payload as a fresh bundle that holds no parameters at all.
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder

class RegisterContinuePayloadBuilder : PayloadBuilder() {

    override fun firebasePayload(): Bundle {
        return Bundle()
    }

}
