/*
 * Customer-tab list entry for the empty state, where isEmpty defaults to true.
 */
package app.post.android.cashier.order.detail.tab.customer

data class CustomerEmptyItemViewModel(
    val isEmpty: Boolean = true
) : OrderDetailCustomerItemViewModelType()
