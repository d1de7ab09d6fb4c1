/*
 * Stores a checkout payment id and a default view type in the injected SharedPreferences.
 * createCheckoutPaymentID replaces the id with a fresh random UUID string, and both getters fall
 * back to a value when nothing is stored.
 */
package app.post.data.core.shared_pref

import android.content.SharedPreferences
import app.post.data.core.extension.update
import java.util.UUID

class CashierPref(private val pref: SharedPreferences) {
    /**
     * Each call overwrites the previous id, so later reads see only the newest UUID.
     */
    fun createCheckoutPaymentID() = setCheckoutPaymentId(UUID.randomUUID().toString())
    fun setCheckoutPaymentId(paymentId: String) = pref.update(CHECKOUT_PAYMENT_ID to paymentId)
    fun getCheckoutPaymentId(): String = pref.getString(CHECKOUT_PAYMENT_ID, null).orEmpty()
    fun setDefaultViewType(serviceType: String) = pref.update(DEFAULT_VIEW_TYPE to serviceType)
    /**
     * Returns TYPE_LIST when no view type was stored.
     */
    fun getDefaultViewType(): String =
        pref.getString(DEFAULT_VIEW_TYPE, "TYPE_LIST").orEmpty()
    /**
     * Clears only the payment id; the default view type survives invalidation.
     */
    fun invalidate() = pref.update(CHECKOUT_PAYMENT_ID to "")

    companion object {
        const val CHECKOUT_PAYMENT_ID = "checkout_payment_id"
        const val DEFAULT_VIEW_TYPE = "default_view_type"
    }
}
