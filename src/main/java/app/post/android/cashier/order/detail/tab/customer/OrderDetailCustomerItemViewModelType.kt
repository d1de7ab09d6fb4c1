/*
 * Sealed base type for the rows the customer tab displays.
 */
package app.post.android.cashier.order.detail.tab.customer

sealed class OrderDetailCustomerItemViewModelType
