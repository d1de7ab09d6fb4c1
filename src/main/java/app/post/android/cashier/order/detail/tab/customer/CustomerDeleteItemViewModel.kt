/*
 * Customer-tab list entry holding a delete label, which is empty by default.
 */
package app.post.android.cashier.order.detail.tab.customer

data class CustomerDeleteItemViewModel(
    val delete: String = "",
) : OrderDetailCustomerItemViewModelType()
