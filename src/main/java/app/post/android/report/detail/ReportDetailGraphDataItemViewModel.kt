/*
 * Groups summary rows under an Int title resource, with no rows by default.
 */
package app.post.android.report.detail

data class ReportDetailGraphDataItemViewModel(
    val titleResId: Int,
    val viewModels: List<ReportDetailSummaryItemViewModel> = emptyList(),
) : ReportDetailItemViewModelType()
