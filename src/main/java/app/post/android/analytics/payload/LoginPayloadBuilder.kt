/*
 * Carries a login type and an optional source into the CleverTap map. source defaults to an empty
 * string and is still written under the source key.
 */
package app.post.android.analytics.payload

import app.post.android.analytics.payload.base.PayloadBuilder

class LoginPayloadBuilder(
    type: String,
    source: String = ""
) : PayloadBuilder() {
    private val type: String = type
    private val source: String = source

    override fun cleverTapPayload(): HashMap<String, Any> {
        val hashMap = HashMap<String, Any>()
        hashMap["type"] = this.type
        hashMap["source"] = this.source
        return hashMap
    }
}
