package app.post.data.manage_shop.payment_method.db.cache

/**
 * Keeps both a local optionId and optionIdFromAPI. Status, imageUrl and canIntegrated may be null
 * despite their defaults.
 */
data class PaymentMethodOptionCache(
    val optionId: String = "",

    val optionIdFromAPI: String = "",

    val name: String = "",

    val isActive: Boolean = false,

    val status: String? = "",

    val imageUrl: String? = "",

    val groupId: String = "",

    val canIntegrated: Boolean? = false
) {
    companion object {
        const val TABLE_NAME = "payment_method_option"
        const val COLUMN_OPTION_ID = "id"
        /**
         * Holds optionIdFromAPI, separate from the local "id" column.
         */
        const val COLUMN_OPTION_ID_FROM_API = "id_from_api"
        const val COLUMN_NAME = "name"
        const val COLUMN_IS_ACTIVE = "is_active"
        const val COLUMN_STATUS = "status"
        const val COLUMN_IMAGE_URL = "image_url"
        const val COLUMN_GROUP_ID = "group_id"
        const val COLUMN_CAN_INTEGRATED = "can_integrated"
    }
}
