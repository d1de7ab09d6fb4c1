/*
 * Room entity for cached service types, keyed by a supplied id rather than a generated one.
 */
package app.post.data.manage_product.service_type.db.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

@Entity(tableName = ServiceTypeCache.TABLE_NAME)
data class ServiceTypeCache(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_ID)
    val id: String = "",
    @ColumnInfo(name = COLUMN_NAME)
    val name: String = ""
) {
    /**
     * The annotations use these constants, so table and column names are defined in one place.
     */
    companion object {
        const val TABLE_NAME = "service_type"

        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
    }
}
