package app.post.data.subscription.obsolete.cache

/**
 * Every field has an empty or zero default, so construction with no arguments works.
 */
@Deprecated("This class deprecated, don't use this class again")
data class SubsCache(
    val subscriptionId: String = "",
    val startDate: String = "",
    val endDate: String = "",
    val price: Double = 0.0,
    val packagePricing: String = "",
    val payment: String = "",
    val status: String = ""
) {
    /**
     * Table and column names, one column per constructor field.
     */
    companion object {
        const val TABLE_NAME = "subscription"

        const val COLUMN_SUBSCRIPTION_ID = "subscription_id"
        const val COLUMN_START_DATE = "start_date"
        const val COLUMN_END_DATE = "end_date"
        const val COLUMN_PRICE = "price"
        const val COLUMN_PACKAGE_PRICING = "package_pricing"
        const val COLUMN_PAYMENT = "payment"
        const val COLUMN_STATUS = "status"
    }
}
