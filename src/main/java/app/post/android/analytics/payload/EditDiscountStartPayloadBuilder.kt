/*
 * Fills the Firebase bundle with the discount type and maximum discount strings, using the same
 * keys.
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder

class EditDiscountStartPayloadBuilder(
    private val discountType: String,
    private val maxDiscount: String
) : PayloadBuilder() {
    override fun firebasePayload(): Bundle {
        // A new Bundle is built on each call.
        return Bundle().apply {
            putString("discount_type", discountType)
            putString("max_discount", maxDiscount)
        }
    }
}
