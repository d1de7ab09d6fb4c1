/*
 * Defines the Room table shift_detail_employee, which links an employee, by id, name and optional
 * type, to a shift through a string shiftId. No foreign key is declared, so Room does not check
 * that shiftId matches any shift_detail row.
 */
package app.post.data.shift.db.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

/**
 * The string id must always be passed in, because it has no default and no auto-generation.
 */
@Entity(tableName = ShiftDetailEmployeeCache.TABLE_NAME)
data class ShiftDetailEmployeeCache(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_ID)
    val id: String,

    @ColumnInfo(name = COLUMN_SHIFT_ID)
    val shiftId: String,

    @ColumnInfo(name = COLUMN_EMPLOYEE_ID)
    val employeeId: String,

    @ColumnInfo(name = COLUMN_NAME)
    val name: String,

    @ColumnInfo(name = COLUMN_TYPE)
    val type: String? = null,
) {

    companion object {
        const val TABLE_NAME = "shift_detail_employee"

        const val COLUMN_ID = "id"
        const val COLUMN_SHIFT_ID = "shift_id"
        const val COLUMN_EMPLOYEE_ID = "employee_id"
        const val COLUMN_NAME = "name"
        const val COLUMN_TYPE = "type"
    }
}
