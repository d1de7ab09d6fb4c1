package app.post.data.shift.db.cache

/**
 * id is an Int that defaults to 0, so a row can be built without picking an id. Only type may be
 * null.
 */
data class ShiftEmployeeCache(
    val id: Int = 0,

    val shiftId: String,

    val employeeId: String,

    val name: String,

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
