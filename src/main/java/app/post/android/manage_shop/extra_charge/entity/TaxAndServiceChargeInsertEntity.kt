/*
 * Bundles tax rows with the include-extra-charge flag as a single value.
 */
package app.post.android.manage_shop.extra_charge.entity

data class TaxAndServiceChargeInsertEntity(
    val charges: List<TaxAdapterEntity>,
    val isIncludeExtraCharge: Boolean
)
