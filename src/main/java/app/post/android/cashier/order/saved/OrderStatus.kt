/*
 * Builds the fixed list of order-status filter options in display order and marks the one whose id
 * matches the current selection.
 */
package app.post.android.cashier.order.saved

import androidx.annotation.StringRes
import app.post.android.R

data class OrderStatus(
    val id: String,
    @StringRes val title: Int,
    val selected: Boolean = false
) {
    companion object {
        /**
         * The empty id stands for all statuses and is selected by default. An unmatched currentID
         * selects nothing, so list("done") returns four unselected options.
         */
        fun list(currentID: String = ""): List<OrderStatus> {
            return listOf(
                OrderStatus("", R.string.order_status_all, currentID.isEmpty()),
                OrderStatus("waiting_to_process", R.string.order_status_waiting_process, currentID == "waiting_to_process"),
                OrderStatus("processing_order", R.string.order_status_processing, currentID == "processing_order"),
                OrderStatus("on_delivery", R.string.order_status_on_delivery, currentID == "on_delivery"),
            )
        }
    }
}
