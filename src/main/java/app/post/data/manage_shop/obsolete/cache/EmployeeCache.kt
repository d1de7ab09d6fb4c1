package app.post.data.manage_shop.obsolete.cache

@Deprecated("This class deprecated, don't use this class again")
data class EmployeeCache(
    val id: String,

    val name: String,

    val pin: String,

    val pinRequired: Boolean
) {
    /**
     * Table and column names as plain strings; keep them in step with the stored schema.
     */
    companion object {
        const val TABLE_NAME = "employee"
        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
        const val COLUMN_PIN = "pin"
        const val COLUMN_PIN_REQUIRED = "pin_required"
    }
}
