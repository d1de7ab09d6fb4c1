package app.post.data.manage_shop.obsolete.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

@Deprecated("This class deprecated, don't use this class again")
@Entity(tableName = EmployeeCache.TABLE_NAME)
data class EmployeeCache(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_ID)
    val id: String,

    @ColumnInfo(name = COLUMN_NAME)
    val name: String,

    @ColumnInfo(name = COLUMN_PIN)
    val pin: String,

    @ColumnInfo(name = COLUMN_PIN_REQUIRED)
    val pinRequired: Boolean
) {
    /**
     * Table and column names are constants shared by the annotations above, so changing a value
     * renames the stored table or column.
     */
    companion object {
        const val TABLE_NAME = "employee"
        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_PIN = "pin"
        const val COLUMN_PIN_REQUIRED = "pin_required"
    }
}
