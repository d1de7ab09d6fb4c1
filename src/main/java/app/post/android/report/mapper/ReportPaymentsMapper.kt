/*
 * Flattens a list of payment-method responses into one ReportPaymentsEntity. It sums the totals
 * across all responses and takes the user, outlet and name from the first one.
 */
package app.post.android.report.mapper

import app.post.android.report.entity.ReportPaymentEntity
import app.post.android.report.entity.ReportPaymentsEntity
import app.post.data.report.api.response.PaymentMethodDataResponse
import com.belviria.kit.extension.orZero
import io.reactivex.functions.Function

class ReportPaymentsMapper : Function<List<PaymentMethodDataResponse>, ReportPaymentsEntity> {

    override fun apply(t: List<PaymentMethodDataResponse>): ReportPaymentsEntity {
        val payments: List<ReportPaymentEntity> = t.flatMap {
            // Payment methods from every response are concatenated in response order. The name
            // match ignores case, so "cash" becomes "cash (Tunai)", while other names pass
            // unchanged.
            it.paymentMethods.map { p ->
                val name = if (p.name.equals("CASH", true)) "${p.name} (Tunai)" else p.name
                ReportPaymentEntity(p.id, name, p.quantity, p.amount)
            }
        }
        // Null totals count as zero, so two responses with totalQty 4 and null give 4.
        val totalQty: Int = t.sumOf { it.totalQty.orZero() }
        val totalSales: Double = t.sumOf { it.totalSales.orZero() }

        // With an empty list, the ids and name fall back to empty strings and both sums are zero.
        return t.firstOrNull()?.run {
            ReportPaymentsEntity(payments, userId.orEmpty(), outletId.orEmpty(), name.orEmpty(), totalQty, totalSales)
        } ?: ReportPaymentsEntity(payments, "", "", "", totalQty, totalSales)
    }
}
