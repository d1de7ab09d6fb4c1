/*
 * Holds operator text and a formatted date-time for one info row.
 */
package app.post.android.cashier.order.detail.tab.info

data class InfoItemViewModel(
    val operator: String,
    val dateTime: String
) : OrderDetailInfoItemViewModelType()
