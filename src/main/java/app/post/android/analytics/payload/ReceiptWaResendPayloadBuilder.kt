/*
 * Supplies an empty Firebase bundle, created anew on every call, with no parameters.
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder

class ReceiptWaResendPayloadBuilder : PayloadBuilder() {

    override fun firebasePayload(): Bundle {
        return Bundle()
    }

}
