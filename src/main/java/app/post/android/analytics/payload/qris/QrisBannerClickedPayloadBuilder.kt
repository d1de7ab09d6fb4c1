/*
 * Builds a new CleverTap map on each call with one entry, source, set to the constructor value.
 */
package app.post.android.analytics.payload.qris

import app.post.android.analytics.payload.base.PayloadBuilder

import java.util.HashMap

class QrisBannerClickedPayloadBuilder(private val source: String) : PayloadBuilder() {

    override fun cleverTapPayload(): HashMap<String, Any>? {
        return hashMapOf<String, Any>().apply {
            put("source", source)
        }
    }
}
