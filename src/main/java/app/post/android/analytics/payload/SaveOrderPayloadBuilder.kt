/*
 * Puts the boolean flag into the Firebase bundle under "value". Because the field is a var, the
 * value it holds when firebasePayload runs is the one sent.
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder

class SaveOrderPayloadBuilder(var payload: Boolean) : PayloadBuilder() {

    override fun firebasePayload(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("value", payload)
        return bundle
    }

}
