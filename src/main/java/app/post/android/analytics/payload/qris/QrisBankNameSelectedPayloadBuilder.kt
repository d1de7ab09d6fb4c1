/*
 * Builds a Firebase Bundle with one string entry, bank_name, set to the constructor argument on
 * each call.
 */
package app.post.android.analytics.payload.qris

import android.os.Bundle

import app.post.android.analytics.payload.base.PayloadBuilder

class QrisBankNameSelectedPayloadBuilder(private val bankName: String) : PayloadBuilder() {

    override fun firebasePayload(): Bundle {
        return Bundle().apply {
            putString("bank_name", bankName)
        }
    }
}
