/*
 * Payment method record where only isActive can be changed after construction.
 */
package app.post.data.manage_shop.payment_method.model

data class PaymentMethodModel(
    val id: String,
    val name: String,
    var isActive: Boolean,
    val options: List<PaymentMethodProviderModel>
)
