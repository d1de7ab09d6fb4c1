/*
 * Builds the Firebase payload for this event as a fresh bundle with no entries.
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder

class ReceiptUpgradeToPremiumBuilder : PayloadBuilder() {

    override fun firebasePayload(): Bundle {
        return Bundle()
    }

}
