/*
 * Declares one optional payload per analytics destination. Each method defaults to null, so an
 * implementer overrides only the destinations it sends data to.
 */
package app.post.android.analytics.payload.base

import android.os.Bundle

interface AnalyticPayload {
    fun firebasePayload(): Bundle? {
        return null
    }

    fun facebookPayload(): Bundle? {
        return null
    }

    fun cleverTapPayload(): HashMap<String, Any>? {
        return null
    }

    fun appsFlyersPayload(): Map<String, Any>? {
        return null
    }

    fun postCustomPayload(): Map<String, Any>? {
        return null
    }
}
