/*
 * Sealed base with no members, so an exhaustive `when` needs no else.
 */
package app.post.android.cashier.order.detail.item

sealed class OrderItemViewModelType
