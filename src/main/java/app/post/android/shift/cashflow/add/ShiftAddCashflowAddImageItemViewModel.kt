/*
 * Row in the add-cash-flow list that offers adding an image, with a default label.
 */
package app.post.android.shift.cashflow.add

import app.post.android.R

data class ShiftAddCashflowAddImageItemViewModel(

    val title: Int = R.string.label_add_image
): ShiftAddCashflowItemViewModelType()
