/*
 * Customer-tab entry that holds only the customer's phone, which must be supplied.
 */
package app.post.android.cashier.order.detail.tab.customer

data class CustomerIconsItemViewModel(
    val phone: String,
) : OrderDetailCustomerItemViewModelType()
