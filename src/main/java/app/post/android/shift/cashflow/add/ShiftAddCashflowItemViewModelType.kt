/*
 * Closed root type for the add-cash-flow row models, so row kinds can be matched exhaustively.
 */
package app.post.android.shift.cashflow.add

sealed class ShiftAddCashflowItemViewModelType
