/*
 * Maps an order item to a "qty_added" change record for use as an RxJava Function. The order ID
 * and quantity come from the constructor, so every item mapped by one instance gets the same
 * values.
 */
package app.post.android.cashier.add_to_cart.mapper

import app.post.data.cashier.order.model.OrderItemChangedModel
import app.post.data.cashier.order.model.OrderModel
import com.belviria.kit.extension.orZero
import io.reactivex.functions.Function

class OrderItemChangedMapper(private val orderID: String, private val qty: Int):
    Function<OrderModel.OrderItem, OrderItemChangedModel> {

    /**
     * Uses the constructor's qty rather than the item's own. A null price or unit cost becomes 0.
     */
    override fun apply(item: OrderModel.OrderItem): OrderItemChangedModel {
        return OrderItemChangedModel(
            orderId = orderID,
            productId = item.productID,
            productName = item.productName,
            serviceID = item.serviceID,
            serviceType = item.serviceType,
            qty = qty,
            status = "qty_added",
            price = item.price.orZero(),
            priceUnit = item.productUnitCost.orZero(),
            notes = item.notes,
            crossedVariantName = item.crossedVariantName,
            crossedVariantID = item.crossedVariantID
        )
    }
}
