package app.post.data.printer.obsolete.cache

@Deprecated(
    message = "This class deprecated, please use printer.db.cache.PrinterCache instead",
)
/**
 * The paperType field has no column constant here. Its column names are COLUMN_ID and COLUMN_NAME
 * in PaperTypeCache.
 */
data class PrinterCache(
    val id: String = "",
    val name: String = "",
    val type: String = "",
    val isConnected: Boolean = false,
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
