/*
 * Shift list item carrying a cashier's income and outcome totals.
 */
package app.post.android.shift

data class ShiftCashierCashItemViewModel(
  val totalIncome: Double,
  val totalOutcome: Double
) : ShiftItemViewModelType()
