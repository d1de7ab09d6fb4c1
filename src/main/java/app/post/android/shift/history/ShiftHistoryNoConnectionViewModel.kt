/*
 * No-connection error item holding resource ids, defaulting to the no-connection image, title and
 * description.
 */
package app.post.android.shift.history

import app.post.android.R

data class ShiftHistoryNoConnectionViewModel(
    val imageResource: Int = R.drawable.ic_error_no_connection,
    val title: Int = R.string.error_no_connection_title,
    val desc: Int = R.string.error_no_connection_desc
) : ShiftHistoryItemViewModelType()
