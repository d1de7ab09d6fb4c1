/*
 * Returns a new, empty Firebase bundle on each call, so this event carries no parameters.
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder

class ReceiptToggleOutletPhonePayloadBuilder : PayloadBuilder() {

    override fun firebasePayload(): Bundle {
        return Bundle()
    }

}
