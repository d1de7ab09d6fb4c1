/*
 * Holds one suggestion chip's label, type string and selected state.
 */
package app.post.android.shift.cashflow.list.list_item

data class ShiftCashflowSuggestItemViewModel(
    val name: String,
    val type: String,
    val isSelected : Boolean
) : ShiftCashflowSuggestViewModelType()
