/*
 * One status-history row: icon and status resource ids, plus dateTime, amount and estTime text.
 */
package app.post.android.cashier.order.detail.tab.info

data class InfoStatusItemViewModel(
    val icon: Int,
    val status: Int,
    val dateTime: String,
    val amount: String,
    val estTime: String
) : OrderDetailInfoItemViewModelType()
