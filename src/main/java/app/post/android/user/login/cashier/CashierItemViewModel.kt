/*
 * One cashier row in the selection list: its id, name and whether it is selected.
 */
package app.post.android.user.login.cashier

data class CashierItemViewModel(
  val id: String,
  val name: String,
  val isSelected: Boolean = false
): LoginCashierItemViewModelType()
