/*
 * Defines the Room row for one price, tying a crossed variant id and a service to a Double price
 * under its own string key.
 */
package app.post.data.manage_product.product.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * No field has a default, so every column must be given when building a row, and price can never
 * be null.
 */
@Entity(tableName = ProductPricingCache.TABLE_NAME)
data class ProductPricingCache(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String,

    @ColumnInfo(name = COLUMN_CROSSED_VARIANT_ID)
    val crossedVariantID: String,

    @ColumnInfo(name = COLUMN_SERVICE_ID)
    val serviceID: String,

    @ColumnInfo(name = COLUMN_SERVICE_NAME)
    val serviceName: String,

    @ColumnInfo(name = COLUMN_PRICE)
    val price: Double,
) {
    companion object {
        const val TABLE_NAME = "product_pricing"
        const val COLUMN_ID = "pricing_id"
        const val COLUMN_CROSSED_VARIANT_ID = "crossed_variant_id"
        const val COLUMN_SERVICE_ID = "service_id"
        const val COLUMN_SERVICE_NAME = "service_name"
        const val COLUMN_PRICE = "price"
    }
}
