/*
 * Loading placeholder row in the report list; isLoading defaults to true.
 */
package app.post.android.report

data class ReportLoadingItemViewModel(
    val isLoading: Boolean = true
): ReportItemViewModelType()
