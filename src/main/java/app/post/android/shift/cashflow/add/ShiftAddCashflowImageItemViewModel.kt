/*
 * Row for one attached image, identified by id, with its image string.
 */
package app.post.android.shift.cashflow.add

data class ShiftAddCashflowImageItemViewModel(
    val id: String,
    val image: String
): ShiftAddCashflowItemViewModelType()
