/*
 * Builds the visit-history row from a CustomerHistoryModel: the transaction total goes through
 * zeroToDash, and the latest visit is formatted as dd MMM yyyy in UTC, then passed through orDash.
 */
package app.post.android.order_history.detail.tab.customer

import app.post.data.manage_shop.customer.model.CustomerHistoryModel

import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.toDateString
import com.belviria.kit.extension.zeroToDash
import com.belviria.kit.extension.orDash

data class OrderHistoryCustomerHistoryViewModel(
    val countVisit: String = "-",
    val lastVisit: String = "-"
) : OrderHistoryContentCustomerViewModelType() {
    companion object {
        fun create(custHistory: CustomerHistoryModel) = OrderHistoryCustomerHistoryViewModel(
            countVisit = custHistory.totalTransaction.zeroToDash(),
            lastVisit = custHistory.latestVisit.toDateString("dd MMM yyyy", timeZone = DATE_TIME.TIMEZONE_UTC)
                .orDash()
        )
    }
}
