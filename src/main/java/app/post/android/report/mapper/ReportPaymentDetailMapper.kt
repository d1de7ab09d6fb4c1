/*
 * Turns a payment-method report into the generic detail entity read by the report detail screen.
 * invoke takes the payments, the outlet name, a date string and a today flag. It builds a bold
 * header row followed by one row per payment, and copies the totals from the input unchanged.
 * Being a Function4, an instance is called directly as mapper(reports, outlet, date, today).
 */
package app.post.android.report.mapper

import app.post.android.report.detail.entity.DataDetails
import app.post.android.report.detail.entity.Details
import app.post.android.report.detail.entity.ReportDetailEntity
import app.post.android.report.entity.ReportPaymentEntity
import app.post.android.report.entity.ReportPaymentsEntity
import com.belviria.kit.extension.rupiahText
import kotlin.jvm.functions.Function4

class ReportPaymentDetailMapper :
    Function4<ReportPaymentsEntity, String, String, Boolean, ReportDetailEntity> {

    override fun invoke(
        reports: ReportPaymentsEntity,
        outlet: String,
        date: String,
        today: Boolean
    ): ReportDetailEntity {
        // Both totals come from the entity rather than from summing the rows, so they keep
        // whatever the payments mapper computed.
        val totalQty: Int = reports.totalQty
        val totalSales: Double = reports.totalSales
        // One header row comes first, then one row per payment in input order. Both quantity
        // columns carry the same payment qty: qty 3 and amount 15000.0 give qty and netQty "3" and "3"
        // and amount 15000.0.rupiahText().
        val details: List<DataDetails> = listOf(
            Details(
                isBold = true,
                name = "Metode Pembayaran",
                qty = "Transaksi",
                netQty = "Transaksi",
                amount = "Total Penerimaan"
            )
        ) + reports.paymentEntities.map { payment: ReportPaymentEntity ->
            Details(
                name = payment.name,
                qty = payment.qty.toString(),
                qtyNumber = payment.qty,
                netQty = payment.qty.toString(),
                netQtyNumber = payment.qty,
                amount = payment.amount.rupiahText(),
                amountNumber = payment.amount
            )
        }

        // No net quantity or net sales are set here, and the type tag "REPORT_DETAIL_OTHER" is the
        // same one the product detail mapper uses.
        return ReportDetailEntity(
            title = "Metode Pembayaran",
            type = "REPORT_DETAIL_OTHER",
            outletName = outlet,
            date = date,
            today = today,
            totalQty = totalQty,
            totalSales = totalSales,
            details = details
        )
    }
}
