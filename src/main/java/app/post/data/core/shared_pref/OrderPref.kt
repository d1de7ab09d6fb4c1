/*
 * Tracks the active order id, an editable flag and a received-order counter in SharedPreferences.
 * invalidate resets the id and the flag, and it resets the counter only when asked to.
 */
package app.post.data.core.shared_pref

import android.content.SharedPreferences
import app.post.data.core.extension.update

class OrderPref(private val pref: SharedPreferences) {
    fun setActiveOrder(orderID: String) = pref.update(ACTIVE_ORDER_ID to orderID)
    fun getActiveOrder(): String = pref.getString(ACTIVE_ORDER_ID, null).orEmpty()
    /**
     * Calling this with no argument marks the order editable.
     */
    fun setEditableOrderActive(value: Boolean = true) = pref.update(EDITABLE to value)
    fun isOrderEditable(): Boolean = pref.getBoolean(EDITABLE, false)
    /**
     * The default argument resets the counter to zero. There is no increment here, so callers must
     * pass the new count.
     */
    fun setReceivedOrderCount(value: Int = 0) = pref.update(COUNT_RECEIVED_ORDER to value)
    fun getReceivedOrderCount(): Int = pref.getInt(COUNT_RECEIVED_ORDER, 0)

    /**
     * With the default false, the received-order count survives; for example, a stored count of 3
     * still reads 3 afterwards. Passing true also sets the count to 0.
     */
    fun invalidate(shouldClearPushNotifOrderSetting: Boolean = false) {
        if (shouldClearPushNotifOrderSetting)
            pref.update(ACTIVE_ORDER_ID to "", EDITABLE to false, COUNT_RECEIVED_ORDER to 0)
        else
            pref.update(ACTIVE_ORDER_ID to "", EDITABLE to false)
    }

    companion object {
        const val ACTIVE_ORDER_ID = "active_order_id"
        const val EDITABLE = "editable"
        const val COUNT_RECEIVED_ORDER = "count_received_order"
    }
}
