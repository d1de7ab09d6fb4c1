/*
 * Describes one row of the order_item table for Room, with each field stored in a column named by
 * the companion constants. A row is keyed by orderItemId and tied to a transaction through trxID.
 * Every field except the two crossed-variant ones has a default, so callers must always supply
 * those two.
 */
package app.post.data.cashier.order.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.UUID

/**
 * autoGenerate is false, so Room stores whatever orderItemId holds. The UUID default gives each
 * instance built without an id its own random key. Reusing an id that is already stored clashes on
 * the primary key.
 */
@Entity(tableName = OrderItemCache.TABLE_NAME)
data class OrderItemCache(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_ID)
    var orderItemId: String = UUID.randomUUID().toString(),

    @ColumnInfo(name = COLUMN_TRX_ID)
    var trxID: String = "",

    @ColumnInfo(name = COLUMN_PRODUCT_ID)
    var productId: String = "",

    @ColumnInfo(name = COLUMN_PRODUCT_NAME)
    var productName: String = "",

    @ColumnInfo(name = COLUMN_PRODUCT_PICTURE_URL)
    var pictureUrl: String = "",

    @ColumnInfo(name = COLUMN_QUANTITY)
    var quantity: Int = 0,

    @ColumnInfo(name = COLUMN_PRICE)
    var price: Double = 0.0,

    @ColumnInfo(name = COLUMN_PRICE_UNIT)
    var priceUnit: Double = 0.0,

    @ColumnInfo(name = COLUMN_SERVICE_ID)
    var serviceID: String = "",

    @ColumnInfo(name = COLUMN_SERVICE_TYPE)
    var serviceType: String = "",

    @ColumnInfo(name = COLUMN_CATEGORY)
    var category: String = "",

    @ColumnInfo(name = COLUMN_NOTES)
    var notes: String = "",

    @ColumnInfo(name = COLUMN_CROSSED_VARIANT_ID)
    val crossedVariantID: String,

    @ColumnInfo(name = COLUMN_CROSSED_VARIANT_NAME)
    val crossedVariantName: String,

    ) {
    /**
     * The annotations above take their names from these constants, so renaming a constant changes
     * the stored table or column name.
     */
    companion object {
        const val TABLE_NAME = "order_item"

        const val COLUMN_ID = "order_item_id"
        const val COLUMN_TRX_ID = "trx_id"
        const val COLUMN_PRODUCT_ID = "product_id"
        const val COLUMN_PRODUCT_NAME = "product_name"
        const val COLUMN_PRODUCT_PICTURE_URL = "picture_url"
        const val COLUMN_QUANTITY = "quantity"
        const val COLUMN_PRICE = "price"
        const val COLUMN_PRICE_UNIT = "price_unit"
        const val COLUMN_SERVICE_ID = "service_id"
        const val COLUMN_SERVICE_TYPE = "service_type"
        const val COLUMN_CATEGORY = "category"
        const val COLUMN_NOTES = "notes"
        const val COLUMN_CROSSED_VARIANT_ID = "crossed_variant_id"
        const val COLUMN_CROSSED_VARIANT_NAME = "crossed_variant_name"
    }
}
