/*
 * Supplies an empty Firebase bundle, leaving this event without parameters.
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder

class PaymentSettingClickPayloadBuilder : PayloadBuilder() {
    override fun firebasePayload(): Bundle? {
        return Bundle()
    }
}
