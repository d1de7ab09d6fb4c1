/*
 * Header row above the status history, titled by a string resource.
 */
package app.post.android.cashier.order.detail.tab.info

import app.post.android.R

data class InfoStatusHeaderItemViewModel(
    val title: Int = R.string.label_ongoing_order_history
) : OrderDetailInfoItemViewModelType()
