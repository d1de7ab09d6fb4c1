/*
 * Room entity for one printer row in printer_v2. The id key defaults to a fresh random UUID
 * string, so each instance built without one gets its own row. The printing_type column holds the
 * id of a printing_type_v2 row, which links the printer to its type.
 */
package app.post.data.printer.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.UUID

@Entity(tableName = PrinterCache.TABLE_NAME)
data class PrinterCache(
    @PrimaryKey(autoGenerate = false) @ColumnInfo(name = COLUMN_ID) val id: String = UUID.randomUUID().toString(),
    @ColumnInfo(name = COLUMN_NAME) val name: String = "",
    @ColumnInfo(name = COLUMN_PRINTER_ID) val printerID: String = "",
    @ColumnInfo(name = COLUMN_PRINTER_TYPE) val printerType: String = "",
    @ColumnInfo(name = COLUMN_PRINTING_TYPE) val printingType: String = "",
    @ColumnInfo(name = COLUMN_CUTPAPER_ACTIVE) val isCutPaperActive: Boolean = false,
    @ColumnInfo(name = COLUMN_CASHDRAWER_ACTIVE) val isCashDrawerActive: Boolean = false,
    @ColumnInfo(name = COLUMN_PAPER_SIZE) val paperSize: String = "",
    @ColumnInfo(name = COLUMN_CONNECTED) val isConnected: Boolean = false
) {
    companion object {
        /**
         * The table and column names are constants so that the DAO's SQL and the relation in
         * PrinterQueryModel use the same strings.
         */
        const val TABLE_NAME = "printer_v2"

        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_PRINTER_ID = "printer_id"
        const val COLUMN_PRINTER_TYPE = "printer_type"
        /**
         * PrinterQueryModel uses this as the child column of its relation, matching it against a
         * printing type's id.
         */
        const val COLUMN_PRINTING_TYPE = "printing_type"
        const val COLUMN_CUTPAPER_ACTIVE = "cutpaper_active"
        const val COLUMN_CASHDRAWER_ACTIVE = "cashdrawer_active"
        const val COLUMN_PAPER_SIZE = "paper_size"
        const val COLUMN_CONNECTED = "connected"
    }
}
