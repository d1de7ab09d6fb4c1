/*
 * Sealed base type that restricts the edit list's rows to this package's subtypes.
 */
package app.post.android.shift.cashflow.edit

sealed class ShiftEditCashFlowItemViewModelType
