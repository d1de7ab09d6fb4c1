/*
 * Row model for the add-image entry, holding its label resource.
 */
package app.post.android.shift.cashflow.edit

import app.post.android.R

data class ShiftEditCashflowAddImageItemViewModel(
    val title: Int = R.string.label_add_image
): ShiftEditCashFlowItemViewModelType()
