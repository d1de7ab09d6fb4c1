/*
 * Room entity for the user table, holding an access token and type together with device, employee
 * and outlet ids and names, contact details, two boolean settings and a permission list kept as a
 * single string.
 */
package app.post.data.user.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id defaults to 1, so instances built without an id share one primary key; accessToken and
 * accessType are the only fields with no default and must always be supplied.
 */
@Entity(tableName = UserCache.TABLE_NAME)
data class UserCache(
    @PrimaryKey @ColumnInfo(name = COLUMN_ID) val id: Int = 1,
    @ColumnInfo(name = COLUMN_ACCESS_TOKEN) val accessToken: String,
    @ColumnInfo(name = COLUMN_ACCESS_TYPE) val accessType: String,
    @ColumnInfo(name = COLUMN_DEVICE_ID) val deviceId: String? = null,
    @ColumnInfo(name = COLUMN_EMPLOYEE_ID) val employeeId: String? = null,
    @ColumnInfo(name = COLUMN_OUTLET_ID) val outletId: String? = null,
    @ColumnInfo(name = COLUMN_EMPLOYEE_NAME) val employeeName: String? = null,
    @ColumnInfo(name = COLUMN_OUTLET_NAME) val outletName: String? = null,
    @ColumnInfo(name = COLUMN_PHONE) val phone: String? = null,
    @ColumnInfo(name = COLUMN_EMAIL) val email: String? = null,
    @ColumnInfo(name = COLUMN_SAVE_ORDER) val saveOrder: Boolean = false,
    @ColumnInfo(name = COLUMN_REFUND_CONFIG) val refundConfig: Boolean = false,
    @ColumnInfo(name = COLUMN_PERMISSION_LIST) val permissionList: String? = null,
) {

    /**
     * Column names are compile-time constants, so the annotations above and any query strings can
     * refer to them.
     */
    companion object {
        const val TABLE_NAME = "user"
        const val COLUMN_ID = "id"
        const val COLUMN_ACCESS_TOKEN = "access_token"
        const val COLUMN_ACCESS_TYPE = "access_type"
        const val COLUMN_DEVICE_ID = "device_id"
        const val COLUMN_EMPLOYEE_ID = "employee_id"
        const val COLUMN_OUTLET_ID = "outlet_id"
        const val COLUMN_EMPLOYEE_NAME = "employee_name"
        const val COLUMN_OUTLET_NAME = "outlet_name"
        const val COLUMN_PHONE = "phone"
        const val COLUMN_EMAIL = "email"
        const val COLUMN_SAVE_ORDER = "save_order"
        const val COLUMN_REFUND_CONFIG = "refund_config"
        const val COLUMN_PERMISSION_LIST = "permission_list"
    }
}
