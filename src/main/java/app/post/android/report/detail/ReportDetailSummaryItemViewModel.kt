/*
 * Summary row with preformatted amount text and bold and red styling flags.
 */
package app.post.android.report.detail

data class ReportDetailSummaryItemViewModel(
    val title: String,
    val amount: String,
    val isBold: Boolean,
    val isRed: Boolean
) : ReportDetailItemViewModelType()
