/*
 * Writes source and days into the Firebase bundle under matching keys. Both are vars and are read
 * when firebasePayload runs.
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder

class ProfillingStartPayloadBuilder(
    var source: String,
    var days: String
) : PayloadBuilder() {
    override fun firebasePayload(): Bundle {
        val bundle = Bundle()
        bundle.putString("source", source)
        bundle.putString("days", days)
        return bundle
    }
}
