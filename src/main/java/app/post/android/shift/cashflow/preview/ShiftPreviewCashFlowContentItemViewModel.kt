/*
 * Row data for a labelled text value; the label is a string resource.
 */
package app.post.android.shift.cashflow.preview

import androidx.annotation.StringRes

data class ShiftPreviewCashFlowContentItemViewModel(
    @StringRes val label: Int,
    val value: String
) : ShiftPreviewCashFlowItemViewModelType()
