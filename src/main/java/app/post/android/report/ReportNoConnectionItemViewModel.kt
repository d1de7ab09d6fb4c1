package app.post.android.report

import app.post.android.R

/**
 * Report No Connection ViewModel.
 *
 * @property imageResource - Res Id.
 * @property title - Res Id.
 * @property desc - Res Id.
 */
data class ReportNoConnectionItemViewModel(val imageResource: Int = R.drawable.ic_error_no_connection,
                                           val title: Int = R.string.error_no_connection_title,
                                           val desc: Int = R.string.error_no_connection_desc) : ReportItemViewModelType()
