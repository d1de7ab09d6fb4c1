package app.post.data.manage_product.service_type.db.cache

data class ServiceTypeCache(
    val id: String = "",
    val name: String = ""
) {
    /**
     * These are the table and column names under which ServiceTypeCache rows are stored.
     */
    companion object {
        const val TABLE_NAME = "service_type"

        const val COLUMN_ID = "id"
        const val COLUMN_NAME = "name"
    }
}
