/*
 * Room entity for one extra charge attached to an order, stored in the orders_extra_charge table
 * and linked by orderId, with chargeId naming which charge it is. It holds both an amount and a
 * percentage plus an isAddition flag.
 */
package app.post.data.cashier.order.db.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

/**
 * Unlike the discount entities, id has no generated default, so callers must give each row a
 * distinct id or inserts collide on the primary key.
 */
@Entity(tableName = OrderExtraChargeCache.TABLE_NAME)
data class OrderExtraChargeCache(
        @PrimaryKey(autoGenerate = false)
        @ColumnInfo(name = COLUMN_ID)
        var id: String = "",
        @ColumnInfo(name = COLUMN_ORDER_ID)
        var orderId: String = "",
        @ColumnInfo(name = COLUMN_CHARGE_ID)
        var chargeId: String = "",
        @ColumnInfo(name = COLUMN_NAME)
        var name: String = "",
        @ColumnInfo(name = COLUMN_AMOUNT)
        var amount: Double = 0.0,
        @ColumnInfo(name = COLUMN_PERCENTAGE)
        var percentage: Double = 0.0,
        @ColumnInfo(name = COLUMN_IS_ADDITION)
        var isAddition: Boolean = false
) {
    companion object {
        const val TABLE_NAME = "orders_extra_charge"
        const val COLUMN_ID = "orders_extra_charge_id"
        const val COLUMN_ORDER_ID = "order_id"
        const val COLUMN_CHARGE_ID = "charge_id"
        const val COLUMN_NAME = "name"
        const val COLUMN_AMOUNT = "amount"
        const val COLUMN_PERCENTAGE = "percentage"
        /**
         * The Kotlin property isAddition is stored under the shorter column name addition.
         */
        const val COLUMN_IS_ADDITION = "addition"
    }
}
