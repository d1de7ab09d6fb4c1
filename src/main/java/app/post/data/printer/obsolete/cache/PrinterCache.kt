/*
 * Maps one row of the printer_device Room table: a printer with a name, type and connection flag,
 * plus an embedded paper type stored as two more columns in the same row.
 */
package app.post.data.printer.obsolete.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import androidx.room.Embedded

@Deprecated(
    message = "This class deprecated, please use printer.db.cache.PrinterCache instead",
)
/**
 * The key is not generated, so callers must set id; rows left at the empty default all share one
 * key.
 */
@Entity(tableName = PrinterCache.TABLE_NAME)
data class PrinterCache(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_ID)
    val id: String = "",
    @ColumnInfo(name = COLUMN_NAME)
    val name: String = "",
    @ColumnInfo(name = COLUMN_TYPE)
    val type: String = "",
    @ColumnInfo(name = COLUMN_CONNECTED)
    val isConnected: Boolean = false,
    @Embedded
    val paperType: PaperTypeCache = PaperTypeCache()
) {
    companion object{
        const val TABLE_NAME = "printer_device"
        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_TYPE = "type"
        const val COLUMN_CONNECTED = "connected"
    }
}
