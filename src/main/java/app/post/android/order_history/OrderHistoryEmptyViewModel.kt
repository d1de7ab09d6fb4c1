/*
 * Row model for an empty order history; empty() supplies a fixed illustration, the title
 * "Transaksi Kosong" and a blank subtitle.
 */
package app.post.android.order_history

import androidx.annotation.DrawableRes
import app.post.android.R

data class OrderHistoryEmptyViewModel(
    @DrawableRes val imageResource :Int = 0,
    val title: String = "",
    val subTitle: String
): OrderHistoryItemViewModelType() {

    companion object {
        fun empty(): OrderHistoryEmptyViewModel = OrderHistoryEmptyViewModel(
            imageResource = R.drawable.il_manage_product,
            title = "Transaksi Kosong",
            subTitle = ""
        )
    }
}
