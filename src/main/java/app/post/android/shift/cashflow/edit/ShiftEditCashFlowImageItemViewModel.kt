/*
 * Image row pairing its list position, as text, with the image URL.
 */
package app.post.android.shift.cashflow.edit

data class ShiftEditCashFlowImageItemViewModel(
        val id: String,
        val image: String
): ShiftEditCashFlowItemViewModelType()
