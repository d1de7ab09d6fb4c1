/*
 * Builds the customer-details row of the customer tab from an OrderModel; name, phone, email and
 * address go through orDash, while id is copied from customerID unchanged.
 */
package app.post.android.order_history.detail.tab.customer

import app.post.data.cashier.order.model.OrderModel

import com.belviria.kit.extension.orDash

data class OrderHistoryCustomerContentViewModel(
    val id: String,
    val name: String,
    val phone: String,
    val email: String,
    val address: String
) : OrderHistoryContentCustomerViewModelType() {
    companion object {
        fun create(order: OrderModel) = OrderHistoryCustomerContentViewModel(
            id = order.customerID,
            name = order.customerName.orDash(),
            phone = order.customerPhone.orDash(),
            email = order.customerEmail.orDash(),
            address = order.customerAddress.orDash()
        )
    }
}
