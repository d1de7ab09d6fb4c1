/*
 * Supplies a newly created, empty Firebase bundle with no parameters on each call.
 */
package app.post.android.analytics.payload

import android.os.Bundle
import app.post.android.analytics.payload.base.PayloadBuilder

class RoleCreatedPayloadBuilder : PayloadBuilder() {

    override fun firebasePayload(): Bundle {
        return Bundle()
    }

}
