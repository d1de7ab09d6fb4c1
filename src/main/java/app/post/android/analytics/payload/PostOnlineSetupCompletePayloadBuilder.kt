/*
 * Records which online features were chosen when online setup completes. The two flags, fixed at
 * construction, go into the Firebase bundle as contactless and online_order, while the Facebook
 * bundle stays empty.
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder

class PostOnlineSetupCompletePayloadBuilder(
    contactless: Boolean,
    onlineOrder: Boolean
) : PayloadBuilder() {
    private val contactless: Boolean = contactless
    private val onlineOrder: Boolean = onlineOrder

    override fun facebookPayload(): Bundle? {
        return Bundle()
    }

    override fun firebasePayload(): Bundle? {
        val bundle = Bundle()
        bundle.putBoolean("contactless", contactless)
        bundle.putBoolean("online_order", onlineOrder)
        return bundle
    }
}
