/*
 * Data for a header row in the cashier selection list, holding its title text.
 */
package app.post.android.user.login.cashier

data class CashierHeaderItemViewModel(
  val title: String
): LoginCashierItemViewModelType()
