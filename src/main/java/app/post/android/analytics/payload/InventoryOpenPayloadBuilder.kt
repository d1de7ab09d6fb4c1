/*
 * Returns a new Firebase bundle holding only the constructor's source string under the key source.
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder

class InventoryOpenPayloadBuilder(
    private val source: String
) : PayloadBuilder() {
    override fun firebasePayload(): Bundle {
        return Bundle().apply {
            putString("source", source)
        }
    }
}
