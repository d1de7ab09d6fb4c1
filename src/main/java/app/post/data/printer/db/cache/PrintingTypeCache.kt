/*
 * Room entity for one printing type row in printing_type_v2. Its id, an empty string by default,
 * is the value that printer rows store in printing_type.
 */
package app.post.data.printer.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = PrintingTypeCache.TABLE_NAME)
data class PrintingTypeCache(
    @PrimaryKey(autoGenerate = false) @ColumnInfo(name = COLUMN_ID) val id: String = "",
    @ColumnInfo(name = COLUMN_NAME) val name: String = ""
) {
    companion object {
        const val TABLE_NAME = "printing_type_v2"

        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
    }
}
