package app.post.data.subscription.db

import app.post.data.subscription.db.cache.SubsCheckCache
import io.reactivex.Single

/**
 * Reads come back as a Single, which emits once or fails.
 */
interface SubsDAO {
    fun storeSubsCheck(data: SubsCheckCache)
    fun getSubsCheck(): Single<SubsCheckCache>
}
