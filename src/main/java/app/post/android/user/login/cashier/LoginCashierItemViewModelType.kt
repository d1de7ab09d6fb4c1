/*
 * Sealed parent of every row type in the cashier list, which makes the when in populate
 * exhaustive.
 */
package app.post.android.user.login.cashier

sealed class LoginCashierItemViewModelType
