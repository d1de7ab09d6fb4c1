/*
 * Customer-tab entry with id, name, phone, email, address and an editable flag, all of which must
 * be supplied.
 */
package app.post.android.cashier.order.detail.tab.customer

data class CustomerItemViewModel(
    val id: String,
    val name: String,
    val phone: String,
    val email: String,
    val address: String,
    val editable: Boolean
) : OrderDetailCustomerItemViewModelType()
