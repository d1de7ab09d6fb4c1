package app.post.data.printer.obsolete.cache

@Deprecated(
    message = "This class deprecated, please use printer.db.cache.PrinterCache instead",
)
data class PrintingTypeCache(
    val id: Int = 0,
    val deviceId: String = "",
    val typeId: String = "",
    val name: String = "",
) {
    companion object {
        const val TABLE_NAME = "printing_type"
        const val COLUMN_ID = "id"
        /**
         * This column name is camelCase, unlike its siblings. Changing the string changes the
         * column name every user of it refers to.
         */
        const val COLUMN_DEVICE_ID = "deviceId"
        const val COLUMN_TYPE_ID = "type_id"
        const val COLUMN_NAME = "name"
    }
}
