package app.post.data.cashier.favorite.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * An id of 0 lets Room generate the key on insert.
 */
@Entity(tableName = FavoriteCache.TABLE_NAME)
data class FavoriteCache(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = COLUMN_PRODUCT_ID)
    var productId: String = "",
) {
    companion object {
        const val TABLE_NAME = "favorite"
        const val COLUMN_PRODUCT_ID = "product_id"
    }
}
