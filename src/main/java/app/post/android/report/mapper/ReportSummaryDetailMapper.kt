/*
 * Builds the summary detail entity as a fixed sequence of labelled amount rows in three blocks:
 * sales, profit, and money received. Each block closes with a bold total followed by a Separator
 * holding a string resource that names that block. Unlike the payment and product detail mappers,
 * it sets count, outletId and the filter start and end dates, and it tags the result
 * "REPORT_DETAIL_SUMMARY". Amounts reach the rows only as rupiahText strings, with no numeric
 * fields set.
 */
package app.post.android.report.mapper

import app.post.android.R
import app.post.android.report.detail.entity.DataDetails
import app.post.android.report.detail.entity.Details
import app.post.android.report.detail.entity.ReportDetailEntity
import app.post.android.report.detail.entity.Separator
import app.post.android.report.entity.ReportSummariesEntity
import com.belviria.kit.extension.rupiahText
import kotlin.jvm.functions.Function7

class ReportSummaryDetailMapper :
    Function7<ReportSummariesEntity, String, String, String, Boolean, String, String, ReportDetailEntity> {
    override fun invoke(
        report: ReportSummariesEntity,
        outletName: String,
        outletId: String,
        date: String,
        today: Boolean,
        filterStartDate: String,
        filterEndDate: String
    ): ReportDetailEntity {
        // The transaction count is passed as text, so a totalCount of 12 reaches the entity as
        // "12".
        val transactions: String = report.totalCount.toString()
        // Rows keep this written order with no sorting. isRed marks only the discount and expense
        // rows. salesNet appears three times: as the first block's total and as the opening row of
        // the second and third blocks.
        val items: List<DataDetails> = listOf(
            Details(
                isBold = true,
                name = "Penjualan Kotor",
                amount = report.salesGross.rupiahText()
            ),
            Details(
                name = "Pengembalian",
                amount = report.refundSubtotal.rupiahText()
            ),
            Details(
                isRed = true,
                name = "Diskon",
                amount = report.discountSubtotal.rupiahText()
            ),
            Details(
                isBold = true,
                name = "Total Penjualan Bersih",
                amount = report.salesNet.rupiahText()
            ),
            Separator(
                titleResId = R.string.sales_net
            ),
            Details(
                name = "Penjualan Bersih",
                amount = report.salesNet.rupiahText()
            ),
            Details(
                name = "Harga Pokok Penjualan",
                amount = report.cogs.rupiahText()
            ),
            Details(
                isRed = true,
                name = "Pengeluaran",
                amount = report.expense.rupiahText()
            ),

            Details(
                isBold = true,
                name = "Total Laba/Rugi Kotor",
                amount = report.netIncome.rupiahText()
            ),
            Separator(
                titleResId = R.string.gross_profit_loss
            ),
            Details(
                name = "Penjualan Bersih",
                amount = report.salesNet.rupiahText()
            ),
            Details(
                name = "Pajak",
                amount = report.taxAmount.rupiahText()
            ),
            Details(
                name = "Service Charge",
                amount = report.serviceChargeAmount.rupiahText()
            ),
            Details(
                isBold = true,
                name = "Total Uang Diterima",
                amount = report.cashCollected.rupiahText()
            ),
            Separator(
                titleResId = R.string.transaction_header_paid
            )
        )

        // The outlet name and id, the date, the today flag and both filter dates are copied as
        // given. No quantity or sales totals are set on this entity.
        return ReportDetailEntity(
            title = "Ringkasan Laporan",
            type = "REPORT_DETAIL_SUMMARY",
            outletName = outletName,
            date = date,
            today = today,
            count = transactions,
            details = items,
            outletId = outletId,
            filterStartDate = filterStartDate,
            filterEndDate = filterEndDate
        )
    }
}
