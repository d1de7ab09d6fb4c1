package app.post.data.shift.db.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

/**
 * With autoGenerate, Room treats the default id of 0 as unset on insert, so SQLite assigns the
 * next row id. Only id is unique, so the same shiftId and employeeId pair can be inserted twice.
 */
@Entity(tableName = ShiftEmployeeCache.TABLE_NAME)
data class ShiftEmployeeCache(
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = COLUMN_ID)
    val id: Int = 0,

    @ColumnInfo(name = COLUMN_SHIFT_ID)
    val shiftId: String,

    @ColumnInfo(name = COLUMN_EMPLOYEE_ID)
    val employeeId: String,

    @ColumnInfo(name = COLUMN_NAME)
    val name: String,

    @ColumnInfo(name = COLUMN_TYPE)
    val type: String? = null
) {

    companion object {
        const val TABLE_NAME = "shift_employee"

        const val COLUMN_ID = "id"
        const val COLUMN_SHIFT_ID = "shift_id"
        const val COLUMN_EMPLOYEE_ID = "employee_id"
        const val COLUMN_NAME = "name"
        const val COLUMN_TYPE = "type"
    }
}
