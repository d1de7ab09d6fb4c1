/*
 * Immutable provider option that keeps both id and idFromAPI, with nullable imageUrl and status,
 * plus a canIntegrated flag.
 */
package app.post.data.manage_shop.payment_method.model

data class PaymentMethodProviderDataModel(
    val id: String,
    val idFromAPI: String,
    val name: String,
    val isActive: Boolean,
    val imageUrl: String?,
    val status: String?,
    val canIntegrated: Boolean
)
