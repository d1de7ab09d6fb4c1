/*
 * Sealed base that the row models extend, so a when over its subclasses can be exhaustive.
 */
package app.post.android.order_history.detail

sealed class OrderHistoryContentViewModelType
