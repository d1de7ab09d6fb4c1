/*
 * Sealed root of the saved-order list entry types, so a when over an entry can be exhaustive
 * without an else branch.
 */
package app.post.android.cashier.order.saved

sealed class OrderSavedViewModelType
