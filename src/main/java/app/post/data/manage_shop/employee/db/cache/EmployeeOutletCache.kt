/*
 * Room entity linking one employee id to one outlet id per row, keyed by its own id.
 */
package app.post.data.manage_shop.employee.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "employee_v2_outlet")
data class EmployeeOutletCache(

    @ColumnInfo(name = COLUMN_ID) @PrimaryKey val id: String,
    @ColumnInfo(name = COLUMN_EMPLOYEE_ID) val employeeId: String,
    @ColumnInfo(name = COLUMN_OUTLET_ID) val outeltId: String,

    ) {

    companion object {

        const val TABLE_NAME = "employee_v2_outlet"
        const val COLUMN_ID = "id"
        const val COLUMN_EMPLOYEE_ID = "employee_id"
        const val COLUMN_OUTLET_ID = "outlet_id"
    }
}
