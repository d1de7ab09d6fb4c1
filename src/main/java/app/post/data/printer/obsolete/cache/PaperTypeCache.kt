/*
 * Holds a paper type's id and name, which PrinterCache embeds as extra columns of its own table
 * row.
 */
package app.post.data.printer.obsolete.cache

import androidx.room.ColumnInfo

@Deprecated(
    message = "This class deprecated, please use printer.db.cache.PrinterCache instead",
)
data class PaperTypeCache(
    @ColumnInfo(name = COLUMN_ID)
    val paperTypeId: String = "",
    @ColumnInfo(name = COLUMN_NAME)
    val paperTypeName: String = ""
) {
    /**
     * These names must stay distinct from PrinterCache's column names, since both sets live in one
     * table.
     */
    companion object{
        const val COLUMN_ID = "paper_type_id"
        const val COLUMN_NAME = "paper_type_name"
    }
}
