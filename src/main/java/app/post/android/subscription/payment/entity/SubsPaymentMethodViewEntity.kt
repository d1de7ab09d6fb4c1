/*
 * Plain value for a subscription payment method and its channels.
 */
package app.post.android.subscription.payment.entity

data class SubsPaymentMethodViewEntity(
    val id: String,
    val name: String,
    val description: String,
    val channels: List<SubsPaymentChannelViewEntity>
)
