/*
 * Overrides only the CleverTap payload: a new map holding the given source string under "source".
 */
package app.post.android.analytics.payload

import app.post.android.analytics.payload.base.PayloadBuilder

class ShiftEndPrintPayloadBuilder(private val source: String) : PayloadBuilder() {

    override fun cleverTapPayload(): HashMap<String, Any> {
        return hashMapOf("source" to source)
    }

}
