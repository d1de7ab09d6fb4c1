/*
 * Refund-info row model that copies the notes, creator name and creation time from an order's
 * refund.
 */
package app.post.android.order_history.detail

import app.post.data.cashier.order.model.OrderModel

data class OrderDetailHistoryRefundInfoItemViewModel(
    val reason: String,
    val refundBy: String,
    val refundDate: String
): OrderHistoryContentViewModelType() {
    companion object {
        fun create(order: OrderModel): OrderHistoryContentViewModelType {
            // Each field falls back to an empty string when refund or that value is null, so an
            // order without a refund still yields a row.
            return OrderDetailHistoryRefundInfoItemViewModel(order.refund?.notes ?: "", order.refund?.createdByName ?: "", order.refund?.createdAt ?: "")
        }
    }
}
