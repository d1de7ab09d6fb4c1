/*
 * Converts the charge data model into a display entity, as an RxJava Function for map steps.
 * Charges are sorted by calculation order, each copied into a group entity, and the list is
 * wrapped with the model's included flag.
 */
package app.post.android.manage_shop.extra_charge.mapper

import app.post.android.manage_shop.extra_charge.entity.TaxAndServiceChargeEntity
import app.post.android.manage_shop.extra_charge.entity.TaxAndServiceChargeGroupEntity
import app.post.data.manage_shop.extra_charge.model.TaxAndServiceChargeDataModel
import io.reactivex.functions.Function

class GetTaxAndServiceChargesMapper : Function<TaxAndServiceChargeDataModel, TaxAndServiceChargeEntity> {
    override fun apply(t: TaxAndServiceChargeDataModel): TaxAndServiceChargeEntity {
        return t.charges
            .sortedBy {
                it.calcOrder
            }
            .map {
                TaxAndServiceChargeGroupEntity(
                    it.id,
                    it.name,
                    it.taxValue,
                    it.isActive,
                    it.calcOrder
                )
            }
            .let {
                TaxAndServiceChargeEntity(
                    it,
                    t.isExtraChargeIncluded
                )
            }
    }
}
