package app.post.data.user.db.cache

/**
 * Every field defaults to an empty string, so an instance can be built with no arguments and an
 * absent value reads as "" rather than null.
 */
data class UserInfoCache(
    val id: String = "",

    val owner: String = "",

    val businessName: String = "",

    val employeeSize: String = "",

    val outletSize: String = "",

    val website: String = "",

    val businessIcon: String = "",

    val businessCategoryId: String = "",

    val businessCategory: String = "",

    val businessPhone: String = "",

    val areaId: String = "",

    val postalCode: String = "",

    val address: String = "",

    val phone: String = "",

    val email: String = "",

    val pictureUrl: String = "",

    val createdAt: String = ""
) {
    companion object {
        const val TABLE_NAME = "user_info"
        const val COLUMN_ID = "id"
        /**
         * The owner property maps to "owner_name", unlike the other columns, which are their
         * property names in snake_case.
         */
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
        const val COLUMN_CREATED_AT = "created_at"
    }
}
