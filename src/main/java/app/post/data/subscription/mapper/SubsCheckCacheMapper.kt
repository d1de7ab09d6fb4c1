/*
 * Copies a cached subscription check into the model field by field, dropping the cache id because
 * the model has no such field.
 */
package app.post.data.subscription.mapper

import app.post.data.subscription.db.cache.SubsCheckCache
import app.post.data.subscription.model.SubsCheckModel
import io.reactivex.functions.Function

class SubsCheckCacheMapper : Function<SubsCheckCache, SubsCheckModel> {
    override fun apply(t: SubsCheckCache): SubsCheckModel {
        return SubsCheckModel(
            type = t.type,
            endDate = t.endDate,
            startDate = t.startDate,
            status = t.status
        )
    }
}
