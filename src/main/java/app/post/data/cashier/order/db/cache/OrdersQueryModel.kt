package app.post.data.cashier.order.db.cache

import androidx.room.Embedded
import androidx.room.Relation

/**
 * All three lists match the order's id against each child row's order id column (trx_id for items).
 */
data class OrdersQueryModel(
    @Embedded val order: OrderCache,

    @Relation(entity = OrderItemCache::class, parentColumn = OrderCache.COLUMN_ID, entityColumn = OrderItemCache.COLUMN_TRX_ID)
    val orderItems: List<OrderItemsQueryModel>,

    @Relation(parentColumn = OrderCache.COLUMN_ID, entityColumn = OrderDiscountPaymentCache.COLUMN_ORDER_ID)
    val discounts: List<OrderDiscountPaymentCache>,

    @Relation(parentColumn = OrderCache.COLUMN_ID, entityColumn = OrderExtraChargeCache.COLUMN_ORDER_ID)
    val extraCharges: List<OrderExtraChargeCache>
)
