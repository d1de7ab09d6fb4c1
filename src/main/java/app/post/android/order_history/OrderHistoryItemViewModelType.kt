/*
 * Common sealed parent of every row model the order history list can show.
 */
package app.post.android.order_history

sealed class OrderHistoryItemViewModelType
