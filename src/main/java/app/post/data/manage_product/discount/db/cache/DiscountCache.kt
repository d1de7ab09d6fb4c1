/*
 * Room table caching discounts locally; columns mirror the API fields but are non-null, so
 * nullable response values need defaults before storing.
 */
package app.post.data.manage_product.discount.db.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

@Entity(tableName = DiscountCache.TABLE_NAME)
data class DiscountCache(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_ID)
    val id: String,
    @ColumnInfo(name = COLUMN_NAME)
    val name: String,
    @ColumnInfo(name = COLUMN_PERCENTAGE)
    val percentage: Double,
    @ColumnInfo(name = COLUMN_AMOUNT)
    val amount: Double,
    @ColumnInfo(name = COLUMN_MAX_AMOUNT)
    val maxAmount: Double,
) {
    companion object {
        const val TABLE_NAME = "discount"
        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_DESCRIPTION = "description"
        const val COLUMN_PERCENTAGE = "percentage"
        const val COLUMN_AMOUNT = "amount"
        const val COLUMN_MAX_AMOUNT = "max_amount"
    }
}
