/*
 * Payment-method row model for an order, with three factories that share the order name but differ
 * in the other fields: create() fills in the payment name, createLoading() leaves the method
 * blank, and createError() blanks the id and uses fixed method text.
 */
package app.post.android.order_history.detail

import app.post.data.cashier.order.model.OrderModel
import app.post.data.core.extension.getPaymentName
import app.post.data.payment.model.PaymentModel
import com.belviria.kit.extension.orDash
import java.util.Locale

data class OrderDetailHistoryPaymentMethodItemViewModel(val id: String, val orderTitle: String, val paymentMethod: String): OrderHistoryContentViewModelType() {
    companion object {
        fun create(order: OrderModel, payment: PaymentModel): OrderHistoryContentViewModelType {
            // The payment name is uppercased with the device's default locale, and the order name
            // goes through orDash.
            return OrderDetailHistoryPaymentMethodItemViewModel(order.id, order.orderName.orDash(), payment.getPaymentName().uppercase(Locale.getDefault()))
        }

        fun createLoading(order: OrderModel): OrderDetailHistoryPaymentMethodItemViewModel {
            return OrderDetailHistoryPaymentMethodItemViewModel(order.id, order.orderName.orDash(), "")
        }

        fun createError(order: OrderModel): OrderDetailHistoryPaymentMethodItemViewModel {
            // Unlike the other two factories, this one stores an empty id, so the row carries no
            // order id.
            return OrderDetailHistoryPaymentMethodItemViewModel("", order.orderName.orDash(), "Belum dibayar")
        }
    }
}
