/*
 * Sealed root of every row kind the cash flow list shows.
 */
package app.post.android.shift.cashflow.list

sealed class ShiftCashflowItemViewModelType
