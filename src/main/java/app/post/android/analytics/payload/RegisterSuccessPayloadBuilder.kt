/*
 * Builds payloads for each analytics service. Only the AppsFlyer map carries data: the id given at
 * construction, under "customer_id". The Firebase and Facebook bundles and the custom map are
 * returned empty.
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder

class RegisterSuccessPayloadBuilder(
    val id: String,
) : PayloadBuilder() {

    override fun firebasePayload(): Bundle {
        return Bundle()
    }

    override fun appsFlyersPayload(): Map<String, Any>? {
        val payload = HashMap<String, Any>()
        payload["customer_id"] = id
        return payload
    }

    override fun facebookPayload(): Bundle? {
        return Bundle()
    }

    override fun postCustomPayload(): Map<String, Any>? {
        return emptyMap()
    }

}
