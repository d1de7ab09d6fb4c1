package app.post.data.manage_product.discount.db.cache

/**
 * Every field is non-null, unlike the API models, so nullable values need one before caching.
 */
data class DiscountCache(
    val id: String,
    val name: String,
    val percentage: Double,
    val amount: Double,
    val maxAmount: Double,
) {
    companion object {
        /**
         * Column names match the API's JSON keys, including max_amount.
         */
        const val TABLE_NAME = "discount"
        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_DESCRIPTION = "description"
        const val COLUMN_PERCENTAGE = "percentage"
        const val COLUMN_AMOUNT = "amount"
        const val COLUMN_MAX_AMOUNT = "max_amount"
    }
}
