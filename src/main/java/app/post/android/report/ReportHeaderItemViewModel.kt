/*
 * Header row in the report list; type defaults to REPORT_DETAIL_OTHER when omitted.
 */
package app.post.android.report

data class ReportHeaderItemViewModel(
        val title: String,
        val type: String = "REPORT_DETAIL_OTHER"
): ReportItemViewModelType()
