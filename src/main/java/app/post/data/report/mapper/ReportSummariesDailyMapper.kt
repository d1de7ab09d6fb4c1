/*
 * Maps daily summary responses into report rows, one per response in order, passing the counts,
 * totals, cash and refunds through orZero and renaming them to the model's fields.
 */
package app.post.data.report.mapper

import app.post.data.report.api.response.SummariesDataResponse
import app.post.data.report.model.ReportSummariesDailyModel

import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.toDateString
import com.belviria.kit.extension.orZero

import io.reactivex.functions.Function

class ReportSummariesDailyMapper :
    Function<List<SummariesDataResponse>, List<ReportSummariesDailyModel>> {
    override fun apply(
        t: List<SummariesDataResponse>
    ): List<ReportSummariesDailyModel> {
        return t.map {
            val salesGross = it.salesGross.orZero()
            val salesNet = it.salesNet.orZero()
            // totalCount becomes countGross and count becomes countNet in the model.
            val totalCount = it.totalCount.orZero()
            val count = it.count.orZero()
            val cashCollected = it.cashCollected.orZero()
            // The raw start date is kept alongside the formatted day; orEmpty gives an empty
            // string when the date is null, and that string is what gets formatted.
            val startDate = it.startDate.orEmpty()
            val date = it.startDate.orEmpty().toDateString(
                toFormat = "d MMM",
                timeZone = DATE_TIME.TIMEZONE_UTC
            )
            val refundSubTotal = it.refundSubtotal.orZero()
            ReportSummariesDailyModel(
                day = date,
                salesGross = salesGross,
                salesNet = salesNet,
                countGross = totalCount,
                countNet = count,
                startDate = startDate,
                cashCollected = cashCollected,
                refundSubTotal = refundSubTotal
            )
        }
    }
}
