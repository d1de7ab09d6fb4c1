/*
 * Empty-state row for an outlet and date; title has no default, while the image and subtitle
 * default to preset drawable and string resources.
 */
package app.post.android.report.detail

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import app.post.android.R

data class ReportEmptyDetailItemViewModel(
    val outlet: String,
    val date: String,
    @DrawableRes val imageDrawable: Int = R.drawable.ic_il_info_report,
    @StringRes val title: Int,
    @StringRes val subtitle: Int = R.string.desc_no_transaction
) : ReportDetailItemViewModelType()
