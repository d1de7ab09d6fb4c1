package app.post.data.cashier.favorite.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Keyed on product_id, as the favorite table is created: a product has at most one favorite row.
 */
@Entity(tableName = FavoriteCache.TABLE_NAME)
data class FavoriteCache(
    val id: Int = 0,
    @PrimaryKey
    @ColumnInfo(name = COLUMN_PRODUCT_ID)
    var productId: String = "",
) {
    companion object {
        const val TABLE_NAME = "favorite"
        const val COLUMN_PRODUCT_ID = "product_id"
    }
}
