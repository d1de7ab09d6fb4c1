/*
 * Puts the source string given at construction into the Firebase bundle under the source key. No
 * other hooks are overridden here.
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder

class ProductCreateStartPayloadBuilder(
    source: String
) : PayloadBuilder() {
    private val source: String = source

    override fun firebasePayload(): Bundle {
        val bundle = Bundle()
        bundle.putString("source", source)
        return bundle
    }
}
