/*
 * Data row in the report list; every text field except type defaults to an empty string.
 */
package app.post.android.report

data class ReportDataItemViewModel(
        val type:String,
        val title:String = "",
        val amount:String = "",
        val count:String = ""
): ReportItemViewModelType()
