/*
 * Pairs a payment method channel's id with its image URL.
 */
package app.post.android.subscription.entity

data class SubsPaymentMethodChannelEntity(
    val paymentMethodChannelId: String,
    val paymentMethodImageUrl: String
)
