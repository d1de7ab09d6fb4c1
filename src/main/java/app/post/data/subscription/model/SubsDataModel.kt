/*
 * Describes one subscription with its pricing and payment, where only the start and end dates may
 * be null.
 */
package app.post.data.subscription.model

data class SubsDataModel(
    val subscriptionId: String,
    val createdDate: String,
    val startDate: String?,
    val endDate: String?,
    val price: Double,
    val packagePricing: SubsPackageDataModel,
    val payment: SubsPaymentDataModel,
    val status: String,
)
