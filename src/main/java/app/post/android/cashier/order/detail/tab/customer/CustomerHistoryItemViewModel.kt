/*
 * Customer-tab order-history entry whose two fields default to "-" until they are filled.
 */
package app.post.android.cashier.order.detail.tab.customer

data class CustomerHistoryItemViewModel(
    val countOrder: String = "-",
    val lastOrder: String = "-",
) : OrderDetailCustomerItemViewModelType()
