/*
 * Sealed root of every info-tab row kind, so populate can switch over them without an else branch.
 */
package app.post.android.cashier.order.detail.tab.info

sealed class OrderDetailInfoItemViewModelType
