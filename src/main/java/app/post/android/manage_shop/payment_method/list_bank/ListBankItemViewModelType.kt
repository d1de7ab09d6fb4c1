/*
 * Sealed root of the three row kinds, so populate can match them exhaustively.
 */
package app.post.android.manage_shop.payment_method.list_bank

sealed class ListBankItemViewModelType
