/*
 * Converts the Gson charges reply into the data model, replacing each missing value with a default
 * so downstream code gets non-null fields.
 */
package app.post.data.manage_shop.extra_charge.mapper

import app.post.data.manage_shop.extra_charge.api.response.ServiceChargesResponse
import app.post.data.manage_shop.extra_charge.model.TaxAndServiceChargeDataModel
import app.post.data.manage_shop.extra_charge.model.TaxAndServiceChargeGroupDataModel

import com.belviria.kit.extension.orZero

import io.reactivex.functions.Function

class TaxAndServiceChargeCloudMapper :
    Function<ServiceChargesResponse, TaxAndServiceChargeDataModel> {

    override fun apply(response: ServiceChargesResponse): TaxAndServiceChargeDataModel {
        // A null charges list becomes an empty list; a missing id or name becomes an empty string,
        // a missing active flag becomes false, and value and order pass through orZero.
        val groupsList = response.charges?.map {
            TaxAndServiceChargeGroupDataModel(
                id = it.id.orEmpty(),
                name = it.name.orEmpty(),
                taxValue = it.value.orZero(),
                isActive = it.isActive ?: false,
                calcOrder = it.calcOrder.orZero()
            )
        }.orEmpty()

        // A missing included flag is treated as not included.
        val extraChargeIncluded = response.isExtraChargeIncluded ?: false

        return TaxAndServiceChargeDataModel(
            charges = groupsList,
            isExtraChargeIncluded = extraChargeIncluded
        )
    }

}
