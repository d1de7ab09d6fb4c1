/*
 * Room entity for one crossed variant of a product, with its own barcode, cost, stock, SKU and
 * price. The variant option IDs are stored together in one string column. The companion constants
 * name the table and columns, so DAO queries refer to them rather than to literal strings.
 * ProductDAO replaces these rows on insert and changes stock through updateCrossedVariantStock.
 */
package app.post.data.manage_product.product.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The primary key is the pair of id and product_id, so the same id may appear under different
 * products.
 */
@Entity(tableName = CrossedVariantOption.TABLE_NAME,  primaryKeys = [CrossedVariantOption.COLUMN_ID, CrossedVariantOption.COLUMN_PRODUCT_ID],)
data class CrossedVariantOption(
    @ColumnInfo(name = COLUMN_ID)
    val id: String,
    @ColumnInfo(name = COLUMN_PRODUCT_ID)
    val productId: String,
    @ColumnInfo(name = COLUMN_BARCODE)
    val barcode: String,
    @ColumnInfo(name = COLUMN_UNIT_COST)
    val unitCost: Double,
    @ColumnInfo(name = COLUMN_TRACK_STOCK)
    val trackStock: Boolean,
    @ColumnInfo(name = COLUMN_STOCK)
    val stock: Long,
    @ColumnInfo(name = COLUMN_MIN_STOCK)
    val minStock: Long,
    @ColumnInfo(name = COLUMN_SKU)
    val sku: String,
    @ColumnInfo(name = COLUMN_IS_DEFAULT)
    val isDefault: Boolean,
    @ColumnInfo(name = COLUMN_PRICE)
    val price: Double,
    @ColumnInfo(name = COLUMN_VARIANT_IDS)
    val variantOptionIDs: String,
) {
    companion object {
        const val TABLE_NAME = "crossed_product_variant_option"
        const val COLUMN_ID = "id"
        const val COLUMN_PRODUCT_ID = "product_id"
        const val COLUMN_BARCODE = "barcode"
        const val COLUMN_UNIT_COST = "unit_cost"
        const val COLUMN_TRACK_STOCK = "track_stock"
        const val COLUMN_STOCK = "stock"
        const val COLUMN_MIN_STOCK = "min_stock"
        const val COLUMN_SKU = "sku"
        const val COLUMN_IS_DEFAULT = "is_default"
        const val COLUMN_PRICE = "price"
        const val COLUMN_VARIANT_IDS = "variant_ids"
    }
}
