/*
 * Pairs a payment channel id with its image URL; both are required.
 */
package app.post.data.subscription.model

data class SubsPaymentMethodChannelDataModel(
    val paymentMethodChannelId: String,
    val paymentMethodImageUrl: String
)
