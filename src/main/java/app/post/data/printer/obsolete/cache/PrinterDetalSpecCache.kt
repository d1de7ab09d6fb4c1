package app.post.data.printer.obsolete.cache

import java.util.UUID

@Deprecated(
    message = "This class deprecated, please use printer.db.cache.PrinterCache instead",
)
/**
 * Omitting id generates a fresh random UUID each time, so two otherwise identical defaulted
 * instances are never equal.
 */
data class PrinterDetalSpecCache(
    val id : String = UUID.randomUUID().toString(),
    val idType : String = "",
    val label : String = "",
    val printerName : String = "",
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
