/*
 * Describes one order-history filter option: an id, a string resource id for its label, and
 * whether it is selected.
 */
package app.post.android.order_history.bottom_sheet

import app.post.android.R

data class OrderHistoryFilterEntity(
    var id: String,
    var name: Int,
    var isChecked: Boolean = false
) {
    companion object {
        /**
         * Builds the four options in a fixed order, with the "all" option holding an empty id.
         * Matching ignores case, so "Refunded" checks only the refunded option. An empty filter
         * checks only "all", and any other unknown value checks none of them.
         */
        fun createEntity(filter: String): List<OrderHistoryFilterEntity> {
            return listOf(
                OrderHistoryFilterEntity(
                    id = "",
                    name = R.string.filter_order_all,
                    isChecked = filter.isEmpty()
                ),
                OrderHistoryFilterEntity(
                    id = "succeed",
                    name = R.string.filter_order_succeed,
                    isChecked = filter.equals("succeed", true)
                ),
                OrderHistoryFilterEntity(
                    id = "refunded",
                    name = R.string.filter_order_refunded,
                    isChecked = filter.equals("refunded", true)
                ),
                OrderHistoryFilterEntity(
                    id = "cancelled",
                    name = R.string.filter_order_cancelled,
                    isChecked = filter.equals("cancelled", true)
                )
            )
        }
    }
}
