package app.post.data.manage_shop.payment_method.db.cache

/**
 * The groupId property is stored in the column named "id", not "group_id".
 */
data class PaymentMethodGroupCache(
    val groupId: String = "",

    val name: String = ""
) {
    companion object {
        const val TABLE_NAME = "payment_method_group"
        const val COLUMN_GROUP_ID = "id"
        const val COLUMN_NAME = "name"
    }
}
