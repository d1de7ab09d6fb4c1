/*
 * Creates an empty Firebase bundle on each call, so no parameters are attached.
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder

class SetupGuideOpenPayloadBuilder : PayloadBuilder() {

    override fun firebasePayload(): Bundle {
        val bundle = Bundle()
        return bundle
    }

}
