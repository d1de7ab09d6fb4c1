/*
 * Bundles tax and service charge groups with an extra-charge-included flag.
 */
package app.post.data.manage_shop.extra_charge.model

data class TaxAndServiceChargeDataModel(
    val charges: List<TaxAndServiceChargeGroupDataModel>,
    val isExtraChargeIncluded: Boolean
)
