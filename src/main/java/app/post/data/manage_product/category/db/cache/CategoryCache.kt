/*
 * Room entity for the category table, one row per category keyed by id; the companion repeats the
 * table and column names as constants for use in queries.
 */
package app.post.data.manage_product.category.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "category")
data class CategoryCache(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "name")
    val name: String,

    @ColumnInfo(name = "is_default")
    val isDefault: Boolean
) {
    companion object {
        const val TABLE_NAME = "category"

        const val COLUMN_ID = "id"

        const val COLUMN_NAME = "name"

        const val COLUMN_IS_DEFAULT= "is_default"
    }
}
