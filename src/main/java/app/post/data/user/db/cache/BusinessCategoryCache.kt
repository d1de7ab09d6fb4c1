/*
 * Room entity that stores business categories in the business_categories table, keyed by id, with
 * each category's name and group label.
 */
package app.post.data.user.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Every field is non-null and has a default, so any of them can be left out when constructing.
 */
@Entity(tableName = BusinessCategoryCache.TABLE_NAME)
data class BusinessCategoryCache(
    @PrimaryKey @ColumnInfo(name = COLUMN_ID) val id: String = "",
    @ColumnInfo(name = COLUMN_GROUP) val group: String = "",
    @ColumnInfo(name = COLUMN_NAME) val name: String = ""
) {

    companion object {
        const val TABLE_NAME = "business_categories"
        const val COLUMN_ID = "id"
        const val COLUMN_GROUP = "group_category"
        const val COLUMN_NAME = "name"
    }
}
