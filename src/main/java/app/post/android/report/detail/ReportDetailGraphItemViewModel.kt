/*
 * Describes one chart: its name, data count, gross-or-net flag, and labelled Double points (empty
 * by default).
 */
package app.post.android.report.detail

data class ReportDetailGraphItemViewModel(
    val isSalesGross: Boolean,
    val name: String,
    val countData: Int,
    val data: List<Pair<String, Double>> = listOf(),
) : ReportDetailItemViewModelType()
