/*
 * Info row whose text defaults to the R.string.info_product_report string resource.
 */
package app.post.android.report.detail

import app.post.android.R

data class ReportDetailInfoProductItemViewModel(
    val info: Int = R.string.info_product_report,
) : ReportDetailItemViewModelType()
