/*
 * Separator row for the report detail list; show defaults to true.
 */
package app.post.android.report.detail

data class ReportDetailSeparatorItemViewModel(
    val show: Boolean = true
) : ReportDetailItemViewModelType()
