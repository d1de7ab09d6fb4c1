/*
 * Overrides postCustomPayload with an empty map, giving this event no custom parameters.
 */
package app.post.android.analytics.payload

import app.post.android.analytics.payload.base.PayloadBuilder

class OpenAppPayloadBuilder : PayloadBuilder() {
    override fun postCustomPayload(): Map<String, Any> {
        return mapOf()
    }
}
