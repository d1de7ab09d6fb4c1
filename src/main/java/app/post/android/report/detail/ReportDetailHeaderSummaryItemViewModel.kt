/*
 * Summary header row carrying date, outlet, total amount and count, all as strings.
 */
package app.post.android.report.detail

data class ReportDetailHeaderSummaryItemViewModel(
    val date: String,
    val outlet: String,
    val amount: String,
    val count: String,
) : ReportDetailItemViewModelType()
