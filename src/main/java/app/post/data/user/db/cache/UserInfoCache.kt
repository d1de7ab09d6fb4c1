/*
 * Defines how Room stores one cached user and business profile as a single row of the user_info
 * table. Every column is a non-null String, and each property has a default so the class can be
 * built with no arguments. The companion constants supply the table and column names to the
 * annotations, and other code can reuse them.
 */
package app.post.data.user.db.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

/**
 * The table name comes from the companion constant, so renaming it here renames the table Room
 * creates.
 */
@Entity(tableName = UserInfoCache.TABLE_NAME)
data class UserInfoCache(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_ID)
    val id: String = "",

    @ColumnInfo(name = COLUMN_OWNER_NAME)
    val owner: String = "",

    @ColumnInfo(name = COLUMN_BUSINESS_NAME)
    val businessName: String = "",

    @ColumnInfo(name = COLUMN_EMPLOYEE_SIZE)
    val employeeSize: String = "",

    @ColumnInfo(name = COLUMN_OUTLET_SIZE)
    val outletSize: String = "",

    @ColumnInfo(name = COLUMN_WEBSITE)
    val website: String = "",

    @ColumnInfo(name = COLUMN_BUSINESS_ICON)
    val businessIcon: String = "",

    @ColumnInfo(name = COLUMN_BUSINESS_CATEGORY_ID)
    val businessCategoryId: String = "",

    @ColumnInfo(name = COLUMN_BUSINESS_CATEGORY)
    val businessCategory: String = "",

    @ColumnInfo(name = COLUMN_BUSINESS_PHONE)
    val businessPhone: String = "",

    @ColumnInfo(name = COLUMN_AREA_ID)
    val areaId: String = "",

    @ColumnInfo(name = COLUMN_POSTAL_CODE)
    val postalCode: String = "",

    @ColumnInfo(name = COLUMN_ADDRESS)
    val address: String = "",

    @ColumnInfo(name = COLUMN_PHONE)
    val phone: String = "",

    @ColumnInfo(name = COLUMN_EMAIL)
    val email: String = "",

    @ColumnInfo(name = COLUMN_PICTURE_URL)
    val pictureUrl: String = "",

    @ColumnInfo(name = COLUMN_CREATED_AT)
    val createdAt: String = ""
) {
    /**
     * These must be const vals because annotation arguments such as tableName and ColumnInfo.name
     * accept only compile-time constants.
     */
    companion object {
        const val TABLE_NAME = "user_info"
        /**
         * Room does not generate this key, so every row needs an id supplied by the caller, and no
         * two rows can share one.
         */
        const val COLUMN_ID = "id"
        const val COLUMN_OWNER_NAME = "owner_name"
        const val COLUMN_BUSINESS_NAME = "business_name"
        const val COLUMN_EMPLOYEE_SIZE = "employee_size"
        const val COLUMN_OUTLET_SIZE = "outlet_size"
        const val COLUMN_WEBSITE = "website"
        const val COLUMN_BUSINESS_ICON = "business_icon"
        const val COLUMN_BUSINESS_CATEGORY_ID = "business_category_id"
        const val COLUMN_BUSINESS_CATEGORY = "business_category"
        const val COLUMN_BUSINESS_PHONE = "business_phone"
        const val COLUMN_AREA_ID = "area_id"
        const val COLUMN_POSTAL_CODE = "postal_code"
        const val COLUMN_ADDRESS = "address"
        const val COLUMN_PHONE = "phone"
        const val COLUMN_EMAIL = "email"
        const val COLUMN_PICTURE_URL = "picture_url"
        /**
         * Room stores this as plain text and does not parse it as a date.
         */
        const val COLUMN_CREATED_AT = "created_at"
    }
}
