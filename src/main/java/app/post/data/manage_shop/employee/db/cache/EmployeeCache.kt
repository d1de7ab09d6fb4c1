/*
 * Room entity for one cached employee, keyed by a string id; email, PIN and permission-set fields
 * may be null. The companion constants name the table and columns so DAO queries and relations
 * reuse them.
 */
package app.post.data.manage_shop.employee.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "employee_v2")
data class EmployeeCache(

    @ColumnInfo(name = COLUMN_ID) @PrimaryKey val id: String,
    @ColumnInfo(name = COLUMN_ROLE_ID) val roleId: String,
    @ColumnInfo(name = COLUMN_NAME) val name: String,
    @ColumnInfo(name = COLUMN_EMAIL) val email: String? = null,
    @ColumnInfo(name = COLUMN_PIN) val pin: String? = null,
    @ColumnInfo(name = COLUMN_IS_ACTIVE) val isActive: Boolean,
    @ColumnInfo(name = COLUMN_PERMISSION_SET_ID) val permissionSetID: String? = null,
    @ColumnInfo(name = COLUMN_PERMISSION_SET_NAME) val permissionSetName: String? = null,

    ) {

    companion object {

        const val TABLE_NAME = "employee_v2"
        const val COLUMN_ID = "id"
        const val COLUMN_ROLE_ID = "role_id"
        const val COLUMN_NAME = "name"
        const val COLUMN_EMAIL = "email"
        const val COLUMN_PIN = "pin"
        /**
         * Room stores this Boolean as an integer column.
         */
        const val COLUMN_IS_ACTIVE = "is_active"
        const val COLUMN_PERMISSION_SET_ID = "permission_set_id"
        const val COLUMN_PERMISSION_SET_NAME = "permission_set_name"

    }
}
