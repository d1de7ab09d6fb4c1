/*
 * Builds the summary header for one day of order history: a formatted date, the day's total as
 * rupiah text, and a title resource picked by the status filter. create keeps only the totals
 * whose start date, formatted in UTC, equals the date argument, then sums the field that matches
 * the filter: refunded, cancelled, or otherwise succeeded.
 */
package app.post.android.order_history

import androidx.annotation.StringRes
import app.post.android.R
import app.post.android.cashier.order.extension.isCancelled
import app.post.data.cashier.order.model.TotalAmountModel

import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.isRefund
import com.belviria.kit.extension.rupiahText
import com.belviria.kit.extension.roundDecimal
import com.belviria.kit.extension.toDateString

data class OrderHistoryHeaderViewModel(
    val date: String,
    val amount: String,
    @StringRes
    val title: Int
) : OrderHistoryItemViewModelType() {

    companion object {
        fun create(date: String, listTotalOrder: List<TotalAmountModel>, filterStatusId: String): OrderHistoryHeaderViewModel {
            val newListTotalOrder = mutableListOf<TotalAmountModel>()

            // The displayed date is formatted without the UTC time zone used for the start dates
            // below.
            val dateFixWIB = date.toDateString(
                toFormat = "EEEE, dd MMM yyyy "
            )

            listTotalOrder.forEach {
                 val dateFixUTC = it.startDate.toDateString(
                     toFormat = "EEEE, dd MMM yyyy ",
                     timeZone = DATE_TIME.TIMEZONE_UTC
                 )
                 // A total is kept only when the date argument is already text equal to this UTC
                 // formatting, trailing space included.
                 if(dateFixUTC == date) {
                     newListTotalOrder.add(it)
                 }
            }

            // Only an empty input list gives a blank amount; a list whose totals match no day
            // still sums to zero and shows as zero rupiah.
            val amount =  if(listTotalOrder.isEmpty()) {
                ""
            }else if(filterStatusId.isRefund()){
                var total = 0.0
                for(data in newListTotalOrder){
                    total += data.totalRefunded
                }
                total.roundDecimal(0).rupiahText()
            } else if(filterStatusId.isCancelled()){
                var total = 0.0
                for(data in newListTotalOrder){
                    total += data.totalCancelled
                }
                total.roundDecimal(0).rupiahText()
            }else {
                var total = 0.0
                for(data in newListTotalOrder){
                    total += data.totalSucceed
                }
                total.roundDecimal(0).rupiahText()
            }

            // The error title is chosen on the same empty-list condition as the blank amount, so
            // the two always appear together.
            val title = if(listTotalOrder.isEmpty()) {
                R.string.transaction_header_error
            }else if(filterStatusId.isRefund()){
                R.string.transaction_header_refund
            } else if(filterStatusId.isCancelled()) {
                R.string.transaction_header_cancelled
            }else {
                R.string.transaction_header_paid
            }

            return OrderHistoryHeaderViewModel(
                date = dateFixWIB,
                amount = amount,
                title = title
            )
        }
    }
}
