/*
 * Holds a customer's visit count and last visit as display strings, both defaulting to a dash, and
 * builds them from a customer history model.
 */
package app.post.android.customer.preview

import app.post.data.manage_shop.customer.model.CustomerHistoryModel
import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.orDash
import com.belviria.kit.extension.toDateString
import com.belviria.kit.extension.zeroToDash

data class CustomerHistoryItemViewModel(
    val countVisit: String = "-",
    val lastVisit: String = "-"
) : CustomerPreviewItemViewModelType() {
    companion object {

        /**
         * countVisit comes from totalTransaction via zeroToDash; latestVisit is formatted as day,
         * short month and year in the UTC zone, then passed through orDash.
         */
        fun create(custHistory: CustomerHistoryModel): CustomerHistoryItemViewModel {
            return CustomerHistoryItemViewModel(
                countVisit = custHistory.totalTransaction.zeroToDash(),
                lastVisit = custHistory.latestVisit
                    .toDateString(toFormat = "dd MMM yyyy", timeZone = DATE_TIME.TIMEZONE_UTC)
                    .orDash()
            )
        }
    }
}
