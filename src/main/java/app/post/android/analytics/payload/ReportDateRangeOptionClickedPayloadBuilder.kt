/*
 * Sends the date range option name, fixed at construction, to Firebase under the key "value".
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder

class ReportDateRangeOptionClickedPayloadBuilder(
    private val name: String
) : PayloadBuilder() {
    override fun firebasePayload(): Bundle {
        val bundle = Bundle()
        bundle.putString("value", name)
        return bundle
    }

}
