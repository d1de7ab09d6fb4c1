/*
 * Pairs a payment method's id with its display name.
 */
package app.post.android.subscription.entity

data class SubsPaymentMethodEntity(
    val paymentMethodId: String,
    val paymentMethodName: String,
)
