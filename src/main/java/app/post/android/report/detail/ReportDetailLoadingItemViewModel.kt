/*
 * Loading row whose isLoading flag is true when it is built without arguments.
 */
package app.post.android.report.detail

data class ReportDetailLoadingItemViewModel(
    val isLoading: Boolean = true,
) : ReportDetailItemViewModelType()
