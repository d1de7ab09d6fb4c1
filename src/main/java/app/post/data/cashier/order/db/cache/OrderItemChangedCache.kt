/*
 * Describes one row of the order_item_changed table, which links a product to an order through
 * orderId and records a free-text status. Unlike OrderItemCache, it has no trxID, picture or
 * category column. Its key is declared on the entity annotation rather than on a field.
 */
package app.post.data.cashier.order.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.UUID

/**
 * primaryKeys names only the id column, so id alone identifies a row. The random UUID default
 * means two records for the same product and order are stored as separate rows unless a caller
 * reuses an id.
 */
@Entity(tableName = OrderItemChangedCache.TABLE_NAME, primaryKeys = [OrderItemChangedCache.COLUMN_ID])
data class OrderItemChangedCache(
    @ColumnInfo(name = COLUMN_ID)
    val id: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = COLUMN_PRODUCT_ID)
    val productId: String,
    @ColumnInfo(name = COLUMN_PRODUCT_NAME)
    val productName: String,
    @ColumnInfo(name = COLUMN_ORDER_ID)
    val orderId: String,
    @ColumnInfo(name = COLUMN_STATUS)
    val status: String,
    @ColumnInfo(name = COLUMN_QTY)
    val qty: Int = 0,
    @ColumnInfo(name = COLUMN_PRICE)
    var price: Double = 0.0,
    @ColumnInfo(name = COLUMN_PRICE_UNIT)
    var priceUnit: Double = 0.0,
    @ColumnInfo(name = COLUMN_SERVICE_ID)
    var serviceID: String = "",
    @ColumnInfo(name = COLUMN_SERVICE_TYPE)
    var serviceType: String = "",
    @ColumnInfo(name = COLUMN_NOTES)
    var notes: String = "",
    @ColumnInfo(name = COLUMN_CROSSED_VARIANT_ID)
    val crossedVariantID: String,
    @ColumnInfo(name = COLUMN_CROSSED_VARIANT_NAME)
    val crossedVariantName: String,
    ) {
    /**
     * productId, productName, orderId, status and both crossed-variant fields have no default and
     * must be passed. When omitted, qty starts at 0, prices at 0.0 and text fields empty.
     */
    companion object {
        const val TABLE_NAME = "order_item_changed"

        const val COLUMN_ID = "id"
        const val COLUMN_PRODUCT_ID = "product_id"
        const val COLUMN_PRODUCT_NAME = "product_name"
        const val COLUMN_ORDER_ID = "order_id"
        const val COLUMN_STATUS = "status"
        const val COLUMN_QTY = "qty"
        const val COLUMN_PRICE = "price"
        const val COLUMN_PRICE_UNIT = "price_unit"
        const val COLUMN_SERVICE_ID = "service_id"
        const val COLUMN_SERVICE_TYPE = "service_type"
        const val COLUMN_NOTES = "notes"
        const val COLUMN_CROSSED_VARIANT_ID = "crossed_variant_id"
        const val COLUMN_CROSSED_VARIANT_NAME = "crossed_variant_name"
    }
}
