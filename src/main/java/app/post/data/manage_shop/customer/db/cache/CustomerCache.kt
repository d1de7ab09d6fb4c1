package app.post.data.manage_shop.customer.db.cache

/**
 * The COLUMN_ names are snake_case while the properties are camelCase (picture_url vs pictureUrl),
 * so queries must use these constants, not property names.
 */
data class CustomerCache(
    val id: String,
    val name: String,
    val address: String,
    val phone: String,
    val email: String,
    val pictureUrl: String,
    val areaId: String,
    val isDefault: Boolean
) {

    companion object {
        const val TABLE_NAME: String = "customer"

        const val COLUMN_ID = "id"

        const val COLUMN_NAME = "name"

        const val COLUMN_ADDRESS = "address"

        const val COLUMN_PHONE = "phone"

        const val COLUMN_EMAIL = "email"

        const val COLUMN_PICTURE_URL = "picture_url"

        const val COLUMN_AREA_ID = "area_id"

        const val COLUMN_IS_DEFAULT = "is_default"
    }
}
