package app.post.android.report

/**
 * Report Suggestion item type.
 */
sealed class ReportSuggestItemViewModelType
