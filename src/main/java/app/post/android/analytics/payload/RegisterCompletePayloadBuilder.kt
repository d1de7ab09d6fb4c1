/*
 * Returns a new, empty Firebase bundle on each call; businessName defaults to an empty string when
 * omitted.
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder

class RegisterCompletePayloadBuilder(
    val businessName: String = ""
) : PayloadBuilder() {

    override fun firebasePayload(): Bundle {
        return Bundle()
    }

}
