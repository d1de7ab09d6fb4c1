/*
 * Maps rows of the printing_type Room table, each tying a device id string to a type id and a
 * name.
 */
package app.post.data.printer.obsolete.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

@Deprecated(
    message = "This class deprecated, please use printer.db.cache.PrinterCache instead",
)
/**
 * On insert, Room treats the default id 0 as unset and assigns the next integer key.
 */
@Entity(tableName = PrintingTypeCache.TABLE_NAME)
data class PrintingTypeCache(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COLUMN_ID)
    val id: Int = 0,
    @ColumnInfo(name = COLUMN_DEVICE_ID)
    val deviceId: String = "",
    @ColumnInfo(name = COLUMN_TYPE_ID)
    val typeId: String = "",
    @ColumnInfo(name = COLUMN_NAME)
    val name: String = "",
) {
    companion object {
        const val TABLE_NAME = "printing_type"
        const val COLUMN_ID = "id"
        /**
         * This column is stored in camelCase as deviceId, unlike the other column names.
         */
        const val COLUMN_DEVICE_ID = "deviceId"
        const val COLUMN_TYPE_ID = "type_id"
        const val COLUMN_NAME = "name"
    }
}
