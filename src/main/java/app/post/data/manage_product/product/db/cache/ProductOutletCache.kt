/*
 * Defines the Room row linking one product to one outlet with that outlet's name, address and
 * phone; ProductQueryModel gathers them into a product's outlets by productId.
 */
package app.post.data.manage_product.product.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * With autoGenerate, a null id lets Room assign a new key on insert; no unique constraint covers
 * outletId and productId, so one pair may fill several rows.
 */
@Entity(tableName = ProductOutletCache.TABLE_NAME)
data class ProductOutletCache(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COLUMN_ID)
    val id: Int? = null,

    @ColumnInfo(name = COLUMN_OUTLET_ID)
    val outletId: String,

    @ColumnInfo(name = COLUMN_PRODUCT_ID)
    val productId: String,

    @ColumnInfo(name = COLUMN_NAME)
    val name: String,

    @ColumnInfo(name = COLUMN_ADDRESS)
    val address: String? = null,

    @ColumnInfo(name = COLUMN_PHONE)
    val phone: String? = null
) {
    companion object {
        const val TABLE_NAME = "product_outlet"
        const val COLUMN_ID = "product_outlet_id"
        const val COLUMN_OUTLET_ID = "outlet_id"
        const val COLUMN_PRODUCT_ID = "product_id"
        const val COLUMN_NAME = "product_outlet_name"
        const val COLUMN_ADDRESS = "product_outlet_address"
        const val COLUMN_PHONE = "product_outlet_phone"
    }
}
