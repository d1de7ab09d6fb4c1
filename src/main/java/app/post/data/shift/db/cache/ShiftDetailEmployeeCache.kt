package app.post.data.shift.db.cache

/**
 * Unlike ShiftEmployeeCache, id is a String with no default, so every field except type must be
 * supplied.
 */
data class ShiftDetailEmployeeCache(
    val id: String,

    val shiftId: String,

    val employeeId: String,

    val name: String,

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
