/*
 * Carries a subscription's type, status and nullable start and end dates.
 */
package app.post.data.subscription.model

data class SubscriptionCheckDataModel(
    val subscriptionType: String,
    val subscriptionStatus: String,
    val startDate: String?,
    val endDate: String?
)
