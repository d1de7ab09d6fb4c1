/*
 * Puts days into the Firebase bundle at call time. Since days is a var, it reflects its current
 * value.
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder

class ProfillingSkipPayloadBuilder(
    var days: String
) : PayloadBuilder() {
    override fun firebasePayload(): Bundle {
        val bundle = Bundle()
        bundle.putString("days", days)
        return bundle
    }
}
