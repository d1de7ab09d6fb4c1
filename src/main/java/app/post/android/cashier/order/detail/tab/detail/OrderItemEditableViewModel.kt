/*
 * Holds one order line as seven values, all text except a nullable discount; OrderItemViewModel
 * has identical fields, so only the type tells them apart.
 */
package app.post.android.cashier.order.detail.tab.detail

data class OrderItemEditableViewModel(
    val id: String,
    val qty: String,
    val title: String,
    val notes: String,
    val amount: String,
    val serviceType: String,
    val discount: OrderItemDiscountViewModel?
) : OrderDetailItemViewModelType()
