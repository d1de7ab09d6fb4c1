/*
 * Builds an order item from a changed-item record. Each call draws a new random UUID, so mapping
 * the same record twice gives two items with different ids.
 */
package app.post.data.cashier.order.mapper

import app.post.data.cashier.order.model.OrderItemChangedModel
import app.post.data.cashier.order.model.OrderModel

import com.belviria.kit.extension.orZero

import io.reactivex.functions.Function

import java.util.UUID

class OrderItemDeletedItemMapper : Function<OrderItemChangedModel, OrderModel.OrderItem> {
    override fun apply(it: OrderItemChangedModel): OrderModel.OrderItem {
        // Discounts, category and picture are left empty because the change record holds none. A
        // null qty becomes 0 through orZero, and priceUnit becomes productUnitCost.
        return OrderModel.OrderItem(
            id = UUID.randomUUID().toString(),
            discounts = emptyList(),
            notes = it.notes,
            price = it.price,
            productCategoryName = "",
            productID = it.productId,
            productName = it.productName,
            productPictureURL = "",
            productUnitCost = it.priceUnit,
            quantity = it.qty.orZero(),
            serviceID  = it.serviceID,
            serviceType = it.serviceType,
            crossedVariantID =it.crossedVariantID,
            crossedVariantName =  it.crossedVariantName,
        )
    }
}
