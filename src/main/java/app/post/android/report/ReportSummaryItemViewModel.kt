package app.post.android.report

/**
 * Report Summary ViewModel.
 *
 * The right label/amount content is optional and defaults to empty string.
 *
 * @property labelLeft - Label text for the report.
 * @property amountLeft - Monetary amount content of the report.
 * @property labelRight - Label text for the report.
 * @property amountRight - Monetary amount content of the report.
 * @property shouldShowDetail - Should show detail arrow.
 */
data class ReportSummaryItemViewModel(val labelLeft: String,
                                      val amountLeft: String,
                                      val labelRight: String = "",
                                      val amountRight: String = "",
                                      val shouldShowDetail: Boolean = false) : ReportItemViewModelType()
