/*
 * Sealed parent for the row models the customer tab renders.
 */
package app.post.android.order_history.detail.tab.customer

sealed class OrderHistoryContentCustomerViewModelType
