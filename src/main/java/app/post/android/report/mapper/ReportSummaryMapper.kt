/*
 * Turns a list of report summary responses into one ReportSummariesEntity, as an RxJava Function
 * that can be passed to operators such as map. Only the first response is read, and any later ones
 * are ignored. String fields go through orEmpty, so a null becomes an empty string, and numeric
 * fields go through orZero.
 */
package app.post.android.report.mapper

import app.post.android.report.entity.ReportSummariesEntity
import app.post.data.report.api.response.SummariesDataResponse
import com.belviria.kit.extension.orZero
import io.reactivex.functions.Function

class ReportSummaryMapper : Function<List<SummariesDataResponse>, ReportSummariesEntity> {
    /**
     * firstOrNull yields null for an empty list, so the elvis branch returns an entity with every
     * amount and count at zero and every string empty. trxCount is filled from the response's
     * count field.
     */
    override fun apply(t: List<SummariesDataResponse>): ReportSummariesEntity =
        t.firstOrNull()?.let { result ->
            ReportSummariesEntity(
                userId = result.userId.orEmpty(),
                outletId = result.outletId.orEmpty(),
                salesGross = result.salesGross.orZero(),
                discountSubtotal = result.discountSubtotal.orZero(),
                refundSubtotal = result.refundSubtotal.orZero(),
                netIncome = result.netIncome.orZero(),
                taxAmount = result.taxAmount.orZero(),
                serviceChargeAmount = result.serviceChargeAmount.orZero(),
                cashCollected = result.cashCollected.orZero(),
                salesNet = result.salesNet.orZero(),
                cogs = result.cogs.orZero(),
                grossIncome = result.grossIncome.orZero(),
                expense = result.expense.orZero(),
                trxCount = result.count.orZero(),
                refundCount = result.refundCount.orZero(),
                totalCount = result.totalCount.orZero(),
                startDate = result.startDate.orEmpty(),
                endDate = result.endDate.orEmpty()
            )
        } ?: ReportSummariesEntity(
            userId = "",
            outletId = "",
            salesGross = 0.0,
            discountSubtotal = 0.0,
            refundSubtotal = 0.0,
            netIncome = 0.0,
            taxAmount = 0.0,
            serviceChargeAmount = 0.0,
            cashCollected = 0.0,
            salesNet = 0.0,
            cogs = 0.0,
            grossIncome = 0.0,
            expense = 0.0,
            trxCount = 0,
            refundCount = 0,
            totalCount = 0,
            startDate = "",
            endDate = ""
        )
}
