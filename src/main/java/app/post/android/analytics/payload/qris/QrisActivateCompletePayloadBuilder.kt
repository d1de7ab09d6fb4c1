/*
 * Overrides cleverTapPayload only to return the base PayloadBuilder result unchanged, adding no
 * fields of its own.
 */
package app.post.android.analytics.payload.qris

import app.post.android.analytics.payload.base.PayloadBuilder

import java.util.HashMap

class QrisActivateCompletePayloadBuilder : PayloadBuilder() {

    override fun cleverTapPayload(): HashMap<String, Any>? {
        return super.cleverTapPayload()
    }
}
