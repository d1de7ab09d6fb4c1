/*
 * Room table "test" whose id defaults to 1, so an insert without an id always targets the same
 * single row.
 */
package app.post.data.core.db.test

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = TestCache.TABLE_NAME)
data class TestCache(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: Int = 1,
    @ColumnInfo(name = COLUMN_RANDOM_STRING)
    val randomString: String,
) {
    companion object {
        const val TABLE_NAME = "test"
        const val COLUMN_ID = "id"
        const val COLUMN_RANDOM_STRING = "random_string"
    }
}
