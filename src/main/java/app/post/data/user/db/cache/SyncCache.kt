/*
 * Room entity that holds the last-sync value in the sync table.
 */
package app.post.data.user.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Instances left at the default id all share primary key 1; lastSync defaults to 0.
 */
@Entity(tableName = SyncCache.TABLE_NAME)
data class SyncCache(
    @PrimaryKey @ColumnInfo(name = "id") val id: Int = 1,
    @ColumnInfo(name = COLUMN_LAST_SYNC) val lastSync: Long = 0,
) {

    companion object {
        const val TABLE_NAME = "sync"
        const val COLUMN_LAST_SYNC = "last_sync"
    }
}
