/*
 * Room entity for one product line in a cart, keyed by a caller-supplied id and linked to its cart
 * by cartId. The product's name, category, image, price and cost price are stored in the row
 * itself, so reading them needs no join. Only sellPrice and quantity are mutable.
 */
package app.post.data.cashier.cart.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * No foreign key is declared for cartId, so Room neither deletes items along with their cart nor
 * rejects an unknown cartId.
 */
@Entity(tableName = CartItemCache.TABLE_NAME)
data class CartItemCache(

    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_ID)
    val id: String,

    @ColumnInfo(name = COLUMN_CART_ID)
    val cartId: String,

    @ColumnInfo(name = COLUMN_NOTE)
    val note: String,

    @ColumnInfo(name = COLUMN_SELL_PRICE)
    var sellPrice: Double,

    @ColumnInfo(name = COLUMN_QUANTITY)
    var quantity: Int,

    @ColumnInfo(name = COLUMN_PRODUCT_ID)
    val productId: String,

    @ColumnInfo(name = COLUMN_PRODUCT_NAME)
    val productName: String,

    @ColumnInfo(name = COLUMN_PRODUCT_CATEGORY)
    val productCategory: String,

    @ColumnInfo(name = COLUMN_PRODUCT_IMAGE)
    val productImage: String,

    @ColumnInfo(name = COLUMN_PRODUCT_PRICE)
    val productPrice: Double,

    @ColumnInfo(name = COLUMN_PRODUCT_COGS_PRICE)
    val productCogsPrice: Double,

    @ColumnInfo(name = COLUMN_CREATED)
    val created: String,

    @ColumnInfo(name = COLUMN_UPDATED)
    val updated: String,

    @ColumnInfo(name = COLUMN_CROSSED_VARIANT_ID)
    val crossedVariantID: String,

    @ColumnInfo(name = COLUMN_CROSSED_VARIANT_NAME)
    val crossedVariantName: String,

    ) {

    companion object {
        const val TABLE_NAME = "cart_item_v2"
        /**
         * The column is named cart_item_id, the same name CartItemDiscountCache uses for its
         * column that points back to an item.
         */
        const val COLUMN_ID = "cart_item_id"
        const val COLUMN_CART_ID = "cart_id"
        const val COLUMN_NOTE = "note"
        const val COLUMN_SELL_PRICE = "sell_price"
        const val COLUMN_QUANTITY = "quantity"
        const val COLUMN_PRODUCT_ID = "product_id"
        const val COLUMN_PRODUCT_NAME = "product_name"
        const val COLUMN_PRODUCT_CATEGORY = "product_category"
        const val COLUMN_PRODUCT_IMAGE = "product_image"
        const val COLUMN_PRODUCT_PRICE = "product_price"
        const val COLUMN_PRODUCT_COGS_PRICE = "product_cogs_price"
        /**
         * Timestamps are kept as plain strings, so Room needs no type converter for them and SQL
         * compares them as text.
         */
        const val COLUMN_CREATED = "created_at"
        const val COLUMN_UPDATED = "updated_at"
        const val COLUMN_CROSSED_VARIANT_ID = "crossed_variant_id"
        const val COLUMN_CROSSED_VARIANT_NAME = "crossed_variant_name"
    }
}
