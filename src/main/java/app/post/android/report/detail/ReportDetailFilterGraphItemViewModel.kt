/*
 * Carries the two default gross and net sales labels and which one is selected.
 */
package app.post.android.report.detail

data class ReportDetailFilterGraphItemViewModel(
    val salesGrossText: String = "Penjualan Kotor",
    val salesNetText: String = "Penjualan Bersih",
    val isSalesGross: Boolean,
) : ReportDetailItemViewModelType()
