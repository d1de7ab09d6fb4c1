/*
 * Builds the Firebase bundle for a page view from an optional class name given at construction.
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder

class OpenPagePayloadBuilder(
    className: String = ""
) : PayloadBuilder() {
    private val className: String = className

    override fun firebasePayload(): Bundle {
        val bundle = Bundle()
        // With the default empty name the bundle comes back empty. Otherwise, for example
        // "HomeActivity", that one name fills both screen_name and screen_class.
        if (this.className.isNotEmpty()) {
            bundle.putString("screen_name", className)
            bundle.putString("screen_class", className)
        }
        return bundle
    }
}
