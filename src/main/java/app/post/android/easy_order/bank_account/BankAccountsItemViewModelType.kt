/*
 * Sealed root for every row type this screen's list can hold.
 */
package app.post.android.easy_order.bank_account

sealed class BankAccountsItemViewModelType
