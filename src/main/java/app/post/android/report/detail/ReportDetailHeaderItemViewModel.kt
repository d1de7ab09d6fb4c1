/*
 * Header row with date and outlet text, and a count that defaults to empty.
 */
package app.post.android.report.detail

data class ReportDetailHeaderItemViewModel(
    val date: String,
    val outlet: String,
    val count: String = "",
) : ReportDetailItemViewModelType()
