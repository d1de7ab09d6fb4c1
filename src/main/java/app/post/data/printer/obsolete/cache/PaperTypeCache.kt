package app.post.data.printer.obsolete.cache

@Deprecated(
    message = "This class deprecated, please use printer.db.cache.PrinterCache instead",
)
/**
 * Every field defaults to an empty string, so a printer with no paper type carries blank values.
 */
data class PaperTypeCache(
    val paperTypeId: String = "",
    val paperTypeName: String = ""
) {
    companion object{
        const val COLUMN_ID = "paper_type_id"
        const val COLUMN_NAME = "paper_type_name"
    }
}
