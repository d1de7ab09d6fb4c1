/*
 * Row model for an empty order detail, holding a drawable resource, a title and a subtitle;
 * create() returns the fixed empty-state instance with a blank subtitle.
 */
package app.post.android.order_history.detail

import androidx.annotation.DrawableRes
import app.post.android.R

data class OrderDetailHistoryEmptyItemViewModel(
    @DrawableRes val imageResource: Int,
    val title: String,
    val subTitle: String
) : OrderHistoryContentViewModelType(){
    companion object {
        fun create(): OrderDetailHistoryEmptyItemViewModel{
            return OrderDetailHistoryEmptyItemViewModel(R.drawable.il_inventory_empty, "Detail Transaksi Kosong", "")
        }
    }
}
