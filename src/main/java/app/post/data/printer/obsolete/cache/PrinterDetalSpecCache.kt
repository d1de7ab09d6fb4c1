/*
 * Maps rows of the printer_detail_spec Room table, each a labelled entry that names a printer and
 * carries an id_type string and a selected flag.
 */
package app.post.data.printer.obsolete.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import java.util.UUID

@Deprecated(
    message = "This class deprecated, please use printer.db.cache.PrinterCache instead",
)
/**
 * Each construction without an id draws a new random UUID string as the key, while copy() keeps
 * the existing id unless given one.
 */
@Entity(tableName = PrinterDetalSpecCache.TABLE_NAME)
data class PrinterDetalSpecCache(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_ID)
    val id : String = UUID.randomUUID().toString(),
    @ColumnInfo(name = COLUMN_ID_TYPE)
    val idType : String = "",
    @ColumnInfo(name = COLUMN_LABEL)
    val label : String = "",
    @ColumnInfo(name = COLUMN_PRINTER_NAME)
    val printerName : String = "",
    @ColumnInfo(name = COLUMN_SELECTED)
    val isSelected : Boolean = false,
){
    companion object{
        const val TABLE_NAME = "printer_detail_spec"
        const val COLUMN_ID = "id"
        const val COLUMN_ID_TYPE = "id_type"
        const val COLUMN_LABEL = "label"
        const val COLUMN_PRINTER_NAME = "printer_name"
        const val COLUMN_SELECTED = "selected"
    }
}
