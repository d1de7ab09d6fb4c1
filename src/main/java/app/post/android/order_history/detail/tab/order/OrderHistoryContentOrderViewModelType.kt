/*
 * Sealed root, so a when over these row view models can be exhaustive.
 */
package app.post.android.order_history.detail.tab.order

sealed class OrderHistoryContentOrderViewModelType
