/*
 * Provider option without canIntegrated; isActive can change after construction, which also
 * changes its equality and hash.
 */
package app.post.data.manage_shop.payment_method.model

data class PaymentMethodProviderModel(
    val id: String,
    val idFromAPI: String,
    val name: String,
    var isActive: Boolean,
    val imageUrl: String?,
    val status: String?
)
