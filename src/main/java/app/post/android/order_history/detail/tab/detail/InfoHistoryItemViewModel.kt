/*
 * Holds the operator and dateTime strings for one history-info row.
 */
package app.post.android.order_history.detail.tab.detail

internal data class InfoHistoryItemViewModel(
        val operator: String,
        val dateTime: String
) : OrderHistoryContentDetailViewModelType() {



}
