package app.post.data.printer.db.cache

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills printers with every printer_v2 row whose printing_type equals this type's id.
 */
data class PrinterQueryModel(
    @Embedded val printingType: PrintingTypeCache,
    @Relation(parentColumn = PrintingTypeCache.COLUMN_ID, entityColumn = PrinterCache.COLUMN_PRINTING_TYPE)
    val printers: List<PrinterCache>? = emptyList()
)
