package app.post.android.report.mapper

import app.post.android.R
import app.post.android.report.detail.entity.DataDetails
import app.post.android.report.detail.entity.Details
import app.post.android.report.detail.entity.ReportDetailEntity
import app.post.android.report.detail.entity.Separator
import app.post.android.report.entity.ReportSummariesEntity
import com.belviria.kit.extension.rupiahText
import kotlin.jvm.functions.Function7

/**
 * Builds the summary detail screen. Unlike the other detail mappers, it also carries outletId and
 * the filter date range.
 */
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
        // The transaction count is passed on as text, e.g. 12 becomes "12".
        val transactions: String = report.totalCount.toString()
        // Rows render in list order. Each later "Total ..." header is directly followed by a
        // Separator labelled from a string resource, then that group's rows; the first group has
        // no separator. "Penjualan Bersih" appears in two groups, both from salesNet. "Total
        // Laba/Rugi Kotor" shows netIncome and "Total Uang Diterima" shows cashCollected, as given
        // by the entity, not computed here.
        val items: List<DataDetails> = listOf(
            Details(
                header = true,
                labelLeft = "Penjualan Kotor",
                valueLeft = report.salesGross.rupiahText()
            ),
            Details(
                labelLeft = "Pengembalian",
                valueLeft = report.refundSubtotal.rupiahText()
            ),
            Details(
                tips = true,
                labelLeft = "Diskon",
                valueLeft = report.discountSubtotal.rupiahText()
            ),
            Details(
                header = true,
                labelLeft = "Total Penjualan Bersih",
                valueLeft = report.salesNet.rupiahText()
            ),
            Separator(
                labelResource = R.string.sales_net
            ),
            Details(
                labelLeft = "Penjualan Bersih",
                valueLeft = report.salesNet.rupiahText()
            ),
            Details(
                labelLeft = "Harga Pokok Penjualan",
                valueLeft = report.cogs.rupiahText()
            ),
            Details(
                tips = true,
                labelLeft = "Pengeluaran",
                valueLeft = report.expense.rupiahText()
            ),

            Details(
                header = true,
                labelLeft = "Total Laba/Rugi Kotor",
                valueLeft = report.netIncome.rupiahText()
            ),
            Separator(
                labelResource = R.string.gross_profit_loss
            ),
            Details(
                labelLeft = "Penjualan Bersih",
                valueLeft = report.salesNet.rupiahText()
            ),
            Details(
                labelLeft = "Pajak",
                valueLeft = report.taxAmount.rupiahText()
            ),
            Details(
                labelLeft = "Service Charge",
                valueLeft = report.serviceChargeAmount.rupiahText()
            ),
            Details(
                header = true,
                labelLeft = "Total Uang Diterima",
                valueLeft = report.cashCollected.rupiahText()
            ),
            Separator(
                labelResource = R.string.transaction_header_paid
            )
        )

        // outletName fills outlet and date fills startDate; the source marks this as a summary
        // detail.
        return ReportDetailEntity(
            title = "Ringkasan Laporan",
            source = "REPORT_DETAIL_SUMMARY",
            outlet = outletName,
            startDate = date,
            today = today,
            transactions = transactions,
            itemDetails = items,
            outletId = outletId,
            filterStartDate = filterStartDate,
            filterEndDate = filterEndDate
        )
    }
}
