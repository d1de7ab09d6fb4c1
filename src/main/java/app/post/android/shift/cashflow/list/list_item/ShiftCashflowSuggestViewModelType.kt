/*
 * Sealed root type that suggestion item view models such as ShiftCashflowSuggestItemViewModel
 * extend.
 */
package app.post.android.shift.cashflow.list.list_item

sealed class ShiftCashflowSuggestViewModelType
