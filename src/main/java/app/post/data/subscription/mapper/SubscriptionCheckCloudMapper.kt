/*
 * Maps the API check response to the data model: a null type or status becomes an empty string,
 * while the start and end dates pass through unchanged and may stay null.
 */
package app.post.data.subscription.mapper

import app.post.data.subscription.api.response.SubsCheckResponse
import app.post.data.subscription.model.SubscriptionCheckDataModel
import io.reactivex.functions.Function

class SubscriptionCheckCloudMapper : Function<SubsCheckResponse, SubscriptionCheckDataModel> {
    override fun apply(t: SubsCheckResponse): SubscriptionCheckDataModel {
        return SubscriptionCheckDataModel(
            subscriptionType = t.type ?: "",
            subscriptionStatus = t.status ?: "",
            endDate = t.endDate,
            startDate = t.startDate
        )
    }
}
