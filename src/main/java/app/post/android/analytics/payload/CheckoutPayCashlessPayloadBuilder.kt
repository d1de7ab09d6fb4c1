/*
 * Overrides only the CleverTap payload, filling it from three constructor strings under fixed
 * snake_case keys.
 */
package app.post.android.analytics.payload

import app.post.android.analytics.payload.base.PayloadBuilder
import java.util.HashMap

class CheckoutPayCashlessPayloadBuilder(
    private val paymentMethod: String,
    private val integrated: String,
    private val refNumber: String
) : PayloadBuilder() {
    override fun cleverTapPayload(): HashMap<String, Any> {
        // A new map per call, so callers may change it without affecting later events.
        return hashMapOf("payment_method" to paymentMethod,
            "integrated" to integrated,
            "reference_number" to refNumber
        )
    }
}
