/*
 * Sends an empty Firebase bundle but reports the paid amount as transaction_value in the AppsFlyer
 * payload.
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder

class CheckoutSuccessPayloadBuilder(
    val paidAmount: Double
) : PayloadBuilder() {
    override fun firebasePayload(): Bundle {
        return Bundle()
    }

    override fun appsFlyersPayload(): Map<String, Any> {
        // The Double goes in unrounded and unformatted.
        return mapOf("transaction_value" to paidAmount)
    }
}
