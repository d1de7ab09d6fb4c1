/*
 * Immutable value holding one charge group's identity, rate, active state and ordering number.
 */
package app.post.data.manage_shop.extra_charge.model

data class TaxAndServiceChargeGroupDataModel(
    val id: String,
    val name: String,
    val taxValue: Double,
    val isActive: Boolean,
    val calcOrder: Int
)
