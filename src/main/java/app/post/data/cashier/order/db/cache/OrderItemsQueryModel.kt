/*
 * Room query result that pairs one order item row with every discount-product row whose order item
 * id equals that item's id.
 */
package app.post.data.cashier.order.db.cache

import androidx.room.Embedded
import androidx.room.Relation

data class OrderItemsQueryModel(
    @Embedded val item: OrderItemCache,
    @Relation(parentColumn = OrderItemCache.COLUMN_ID, entityColumn = OrderDiscountProductCache.COLUMN_ORDER_ITEM_ID)
    val discounts: List<OrderDiscountProductCache>
)
