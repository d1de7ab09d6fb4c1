/*
 * Payment method id and name, both required, with no defaults.
 */
package app.post.data.subscription.model

data class SubsPaymentMethodDataModel(
    val paymentMethodId: String,
    val paymentMethodName: String
)
