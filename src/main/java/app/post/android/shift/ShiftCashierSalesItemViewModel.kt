/*
 * Shift list sales row with an id, a total and two flags; loading defaults off.
 */
package app.post.android.shift

data class ShiftCashierSalesItemViewModel(
  val id: String,
  val totalSales: Double,
  val isActiveDetail: Boolean,
  val isLoading: Boolean = false
) : ShiftItemViewModelType()
