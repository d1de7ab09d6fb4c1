/*
 * Maps a cached check row to the data model as a Kotlin function type rather than an RxJava
 * Function, so callers use invoke or call it directly.
 */
package app.post.data.subscription.mapper

import app.post.data.subscription.db.cache.SubsCheckCache
import app.post.data.subscription.model.SubscriptionCheckDataModel

class SubscriptionCheckCacheMapper : Function1<SubsCheckCache, SubscriptionCheckDataModel> {
    override fun invoke(p1: SubsCheckCache): SubscriptionCheckDataModel {
        return SubscriptionCheckDataModel(
            subscriptionType = p1.type,
            subscriptionStatus = p1.status,
            startDate = p1.startDate,
            endDate = p1.endDate
        )
    }
}
