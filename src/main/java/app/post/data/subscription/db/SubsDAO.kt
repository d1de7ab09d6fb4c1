/*
 * Saves and reads back the cached subscription check through Room, as a single row.
 */
package app.post.data.subscription.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.post.data.subscription.db.cache.SubsCheckCache
import io.reactivex.Single

@Dao
interface SubsDAO {
    /**
     * REPLACE overwrites any row with the same id, so saves with the default id keep one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun storeSubsCheck(data: SubsCheckCache)
    /**
     * With no row stored, Room's Single fails instead of emitting.
     */
    @Query("SELECT * FROM ${SubsCheckCache.TABLE_NAME} LIMIT 1")
    fun getSubsCheck(): Single<SubsCheckCache>
}
