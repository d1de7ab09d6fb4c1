/*
 * One subscription record with its id, creation date, optional start and end dates kept as
 * strings, a status string, the plan and its payment detail.
 */
package app.post.android.subscription.entity

data class SubscriptionEntity(
    val subscriptionId: String,
    val createdDate: String,
    val startDate: String?,
    val endDate: String?,
    val status: String,
    val plan: SubsPlanViewEntity,
    val paymentDetail: SubsPaymentDetailEntity
)
