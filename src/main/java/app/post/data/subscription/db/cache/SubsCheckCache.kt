package app.post.data.subscription.db.cache

/**
 * No mapper sets id, so every cache row is built with the default of 1.
 */
data class SubsCheckCache(
    val id: Int = 1,
    val type: String = "lite",
    val startDate: String = "",
    val endDate: String = "",
    val status: String = "active"
) {
    companion object {
        const val TABLE_NAME = "subscription_check"
        const val COLUMN_ID = "id"
        const val COLUMN_TYPE = "type"
        const val COLUMN_START_DATE = "start_date"
        const val COLUMN_END_DATE = "end_date"
        const val COLUMN_STATUS = "status"
    }
}
