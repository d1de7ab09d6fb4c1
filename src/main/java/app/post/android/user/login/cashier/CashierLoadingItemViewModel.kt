/*
 * Loading-placeholder row for the cashier list; its flag defaults to loading.
 */
package app.post.android.user.login.cashier

data class CashierLoadingItemViewModel(
  val isLoading: Boolean = true
): LoginCashierItemViewModelType()
