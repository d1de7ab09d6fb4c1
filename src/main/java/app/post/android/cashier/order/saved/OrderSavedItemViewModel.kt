/*
 * Turns one OrderModel into the display values of a saved-order row, so every field is already a
 * string or resource ID when the row is built. The create factory is the only path from model to
 * row. It leaves the icon, status shape and status title to order extension functions, and it
 * chooses the background colour itself.
 */
package app.post.android.cashier.order.saved

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.post.android.R
import app.post.android.cashier.order.extension.sourceOrderIcon
import app.post.android.cashier.order.extension.statusOrderShape
import app.post.android.cashier.order.extension.statusOrderTitle
import app.post.data.cashier.order.model.OrderModel
import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.roundDecimal
import com.belviria.kit.extension.rupiahText
import com.belviria.kit.extension.toDateString

data class OrderSavedItemViewModel(
    val id: String,
    val title: String,
    val type: String,
    val time: String,
    @DrawableRes val icon: Int,
    val amount: String,
    @StringRes val statusText: Int,
    @DrawableRes val statusRes: Int,
    @ColorRes val bgRes: Int
) : OrderSavedViewModelType() {
    companion object {
        /**
         * The title falls back to orderNo only when orderName is the empty string, so a name made
         * only of spaces is kept. The time is createdAt rendered as HH:mm with the UTC time zone
         * setting.
         */
        fun create(order: OrderModel): OrderSavedItemViewModel {
            // Only status waiting_to_process gets the corn_silk background. Every other status,
            // including unknown values, gets white.
            return OrderSavedItemViewModel(
                id = order.id,
                icon = order.source.sourceOrderIcon(),
                title = order.orderName.ifEmpty { order.orderNo },
                type = order.source,
                time = order.createdAt.toDateString(toFormat = "HH:mm", timeZone = DATE_TIME.TIMEZONE_UTC),
                amount = order.amount.roundDecimal(0).rupiahText(),
                statusRes = order.status.statusOrderShape(),
                statusText = order.status.statusOrderTitle(),
                bgRes = if (order.status == "waiting_to_process") R.color.corn_silk else R.color.white
            )
        }
    }
}
