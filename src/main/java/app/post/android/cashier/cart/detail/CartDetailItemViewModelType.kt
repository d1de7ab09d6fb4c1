/*
 * Sealed root for cart detail rows, so every subclass must be declared in this package and module.
 */
package app.post.android.cashier.cart.detail

sealed class CartDetailItemViewModelType
