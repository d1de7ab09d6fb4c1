/*
 * Builds a cache row from a subscription model; id stays at its default of 1, so saving through
 * SubsDAO's REPLACE insert overwrites the previous check.
 */
package app.post.data.subscription.mapper

import app.post.data.subscription.db.cache.SubsCheckCache
import app.post.data.subscription.model.SubsCheckModel
import io.reactivex.functions.Function

class SubsCheckInsertMapper : Function<SubsCheckModel, SubsCheckCache> {
    override fun apply(t: SubsCheckModel): SubsCheckCache {
        return SubsCheckCache(
            type = t.type,
            startDate = t.startDate,
            endDate = t.endDate,
            status = t.status
        )
    }
}
