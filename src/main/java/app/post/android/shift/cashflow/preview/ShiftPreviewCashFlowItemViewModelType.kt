/*
 * Sealed parent of every cash-flow preview row type, allowing exhaustive matching.
 */
package app.post.android.shift.cashflow.preview

sealed class ShiftPreviewCashFlowItemViewModelType
