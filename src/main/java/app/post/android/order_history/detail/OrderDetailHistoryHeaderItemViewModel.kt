/*
 * Header row model for one order, built by create() from an OrderModel, which formats the amount
 * as text and maps the status code through extension helpers.
 */
package app.post.android.order_history.detail

import app.post.android.cashier.order.extension.statusFilterBg
import app.post.android.cashier.order.extension.statusTranslation
import app.post.data.cashier.order.model.OrderModel
import com.belviria.kit.extension.roundDecimal
import com.belviria.kit.extension.rupiahText

data class OrderDetailHistoryHeaderItemViewModel(
    val id: String,
    val total: String,
    val status: Int,
    val bgStatus: Int
): OrderHistoryContentViewModelType() {
    companion object {
        fun create(order: OrderModel): OrderHistoryContentViewModelType {
            // The amount is rounded to zero decimals before rupiahText formatting, and status and
            // bgStatus both come from order.status through statusTranslation and statusFilterBg.
            return OrderDetailHistoryHeaderItemViewModel(order.id, order.amount.roundDecimal(0).rupiahText(), order.status.statusTranslation(), order.status.statusFilterBg())
        }
    }
}
