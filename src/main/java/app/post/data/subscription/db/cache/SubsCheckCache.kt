/*
 * Defines the Room table for the cached subscription check; the table and column names come from
 * the companion constants so the DAO query can reuse them.
 */
package app.post.data.subscription.db.cache

import androidx.room.Entity
import androidx.room.ColumnInfo
import androidx.room.PrimaryKey

/**
 * id defaults to 1 and is not generated, so every row built without an id shares one key; the
 * other fields default to lite type, empty dates and active status.
 */
@Entity(tableName = SubsCheckCache.TABLE_NAME)
data class SubsCheckCache(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = COLUMN_ID)
    val id: Int = 1,
    @ColumnInfo(name = COLUMN_TYPE)
    val type: String = "lite",
    @ColumnInfo(name = COLUMN_START_DATE)
    val startDate: String = "",
    @ColumnInfo(name = COLUMN_END_DATE)
    val endDate: String = "",
    @ColumnInfo(name = COLUMN_STATUS)
    val status: String = "active"
) {
    companion object {
        /**
         * SubsDAO's query string uses this name.
         */
        const val TABLE_NAME = "subscription_check"
        const val COLUMN_ID = "id"
        const val COLUMN_TYPE = "type"
        const val COLUMN_START_DATE = "start_date"
        const val COLUMN_END_DATE = "end_date"
        const val COLUMN_STATUS = "status"
    }
}
