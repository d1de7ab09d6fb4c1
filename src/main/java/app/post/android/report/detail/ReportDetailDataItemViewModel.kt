/*
 * Holds one report detail row's display strings, plus its refund amount, gross-sales flag and
 * report access flag.
 */
package app.post.android.report.detail

data class ReportDetailDataItemViewModel(
    val title: String,
    val count: String,
    val amount: String,
    val isBold: Boolean,
    val refundAmount: Int,
    val isSalesGross: Boolean,
    val hasAccessForReport: Boolean,
) : ReportDetailItemViewModelType()
