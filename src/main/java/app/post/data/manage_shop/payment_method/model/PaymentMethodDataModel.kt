/*
 * Immutable payment method record holding an id, a name and its provider options.
 */
package app.post.data.manage_shop.payment_method.model

data class PaymentMethodDataModel(
    val id: String,
    val name: String,
    val options: List<PaymentMethodProviderDataModel>
)
