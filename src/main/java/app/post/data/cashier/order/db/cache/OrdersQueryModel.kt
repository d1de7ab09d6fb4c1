package app.post.data.cashier.order.db.cache

import androidx.room.Embedded
import androidx.room.Relation

/**
 * All three lists match the order's local id against each child row's order database id column.
 */
data class OrdersQueryModel(
    @Embedded val order: OrderCache,

    @Relation(parentColumn = DatabaseConstants.COLUMN_LOCAL_ID, entityColumn = DBConstants.COLUMN_ORDER_DBID)
    val orderItems: List<OrderItemsQueryModel>,

    @Relation(parentColumn = DatabaseConstants.COLUMN_LOCAL_ID, entityColumn = DBConstants.COLUMN_ORDER_DBID)
    val discounts: List<OrderDiscountPaymentCache>,

    @Relation(parentColumn = DatabaseConstants.COLUMN_LOCAL_ID, entityColumn = DBConstants.COLUMN_ORDER_DBID)
    val extraCharges: List<OrderExtraChargeCache>
)
