/*
 * Wraps one string resource id as a row title, with companion factories that each pick a fixed
 * label for delete, cancel or refund-cancel.
 */
package app.post.android.cashier.order.detail.tab.detail

import androidx.annotation.StringRes
import app.post.android.R

data class DeleteItemViewModel (@StringRes val title: Int) : OrderDetailItemViewModelType() {
    companion object {
        fun createDelete() = DeleteItemViewModel(R.string.label_order_delete)
        fun createCancel() = DeleteItemViewModel(R.string.label_order_cancel)
        fun createRefundCancel() = DeleteItemViewModel(R.string.label_order_refund_cancel)
        /**
         * Reuses the delete label, so it equals createDelete() under data-class equality.
         */
        fun createDeletePayment() = DeleteItemViewModel(R.string.label_order_delete)
        fun createCancelPayment() = DeleteItemViewModel(R.string.label_order_cancel)
    }
}
