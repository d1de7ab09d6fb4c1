/*
 * Row model for a single order in the history list, holding display-ready text and resource ids.
 * create maps an OrderModel field by field: the amount rounded to zero decimals as rupiah text,
 * the status turned into both a label resource and a background resource, and the source into an
 * icon.
 */
package app.post.android.order_history

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.post.android.cashier.order.extension.sourceOrderIcon
import app.post.android.cashier.order.extension.statusFilterBg
import app.post.android.cashier.order.extension.statusTranslation
import app.post.data.cashier.order.model.OrderModel

import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.rupiahText
import com.belviria.kit.extension.roundDecimal
import com.belviria.kit.extension.toDateString

data class OrderHistoryItemViewModel(
    val id:String,
    val trxNo: String,
    val time: String,
    val amount: String,
    val title:String,
    @StringRes
    val status:Int,
    @StringRes
    val statusRes: Int,
    @DrawableRes
    val iconOrder: Int,
) : OrderHistoryItemViewModelType() {
    companion object {
        fun create(transaction: OrderModel): OrderHistoryItemViewModel =
            OrderHistoryItemViewModel(
                id = transaction.id,
                amount = transaction.amount.roundDecimal(0).rupiahText(),
                title = transaction.orderName,
                status = transaction.status.statusTranslation(),
                statusRes = transaction.status.statusFilterBg(),
                time = transaction.updatedAt.toDateString(toFormat = "HH:mm", timeZone = DATE_TIME.TIMEZONE_UTC),
                trxNo = transaction.orderNo,
                iconOrder =transaction.source.sourceOrderIcon()

            )
    }
}
