/*
 * Turns data-model charge groups into Room cache rows field by field; as a plain Kotlin function
 * type, callers can invoke it directly before storing.
 */
package app.post.data.manage_shop.extra_charge.mapper

import app.post.data.manage_shop.extra_charge.db.cache.TaxAndServiceChargeGroupCache
import app.post.data.manage_shop.extra_charge.model.TaxAndServiceChargeGroupDataModel

class StoreTaxAndServiceChargeMapper : (List<TaxAndServiceChargeGroupDataModel>) -> List<TaxAndServiceChargeGroupCache> {
    override fun invoke(models: List<TaxAndServiceChargeGroupDataModel>): List<TaxAndServiceChargeGroupCache> {
        // List order and length are kept, and an empty input yields an empty list.
        return models.map {
            TaxAndServiceChargeGroupCache(
                groupId = it.id,
                name = it.name,
                taxValue = it.taxValue,
                isActive = it.isActive,
                calcOrder = it.calcOrder
            )
        }
    }
}
