/*
 * Read-only order line with the same seven values, all text except a nullable discount; data-class
 * equality compares every one of them.
 */
package app.post.android.cashier.order.detail.tab.detail

data class OrderItemViewModel(
    val id: String,
    val qty: String,
    val title: String,
    val notes: String,
    val amount: String,
    val serviceType: String,
    val discount: OrderItemDiscountViewModel?
) : OrderDetailItemViewModelType()
