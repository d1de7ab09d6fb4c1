/*
 * Totals row: title resource IDs with raw sales and quantity values, plus access flag.
 */
package app.post.android.report.detail

data class ReportDetailTotalTransactionItemViewModel(
    val totalSalesTitleResId: Int,
    val totalSales: Double,
    val totalQtySalesTitleResId: Int,
    val totalQty: Int,
    val hasAccessForReport: Boolean
) : ReportDetailItemViewModelType()
