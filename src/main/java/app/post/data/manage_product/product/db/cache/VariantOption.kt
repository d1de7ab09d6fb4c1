/*
 * Room entity for one variant option row, linked to its product through productId, with the
 * companion constants naming the table and its columns.
 */
package app.post.data.manage_product.product.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = VariantOption.TABLE_NAME)
data class VariantOption(
    @PrimaryKey @ColumnInfo(name = COLUMN_ID) val id: String = "",
    @ColumnInfo(name = COLUMN_PRODUCT_ID) val productId: String = "",
    @ColumnInfo(name = COLUMN_NAME) val name: String = ""
) {
    companion object {
        const val TABLE_NAME = "product_variant_option"
        /**
         * The id property maps to this column, so raw queries on this table must use this column
         * name rather than "id".
         */
        const val COLUMN_ID = "pricing_id"
        const val COLUMN_PRODUCT_ID = "product_id"
        const val COLUMN_NAME = "name"
    }
}
