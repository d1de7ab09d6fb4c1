/*
 * Sealed base of the bank list's item view models, matched by type in the activity.
 */
package app.post.android.easy_order.bank_account.list_bank

sealed class ListBankItemViewModelType
