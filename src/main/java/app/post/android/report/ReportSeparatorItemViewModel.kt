package app.post.android.report

/**
 * Report Separator ViewModel.
 *
 * @property show - Define if the separator is visible.
 */
data class ReportSeparatorItemViewModel(val show: Boolean = true) : ReportItemViewModelType()
