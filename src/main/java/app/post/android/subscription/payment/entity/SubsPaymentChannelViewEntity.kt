/*
 * Plain value holding a channel's id, name and optional image URL.
 */
package app.post.android.subscription.payment.entity

data class SubsPaymentChannelViewEntity(
    val id: String,
    val name: String,
    val imageUrl: String? = null
)
