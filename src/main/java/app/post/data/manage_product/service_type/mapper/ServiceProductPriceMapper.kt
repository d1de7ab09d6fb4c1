/*
 * Turns a service product price API response into a ServiceProductPriceModel.
 */
package app.post.data.manage_product.service_type.mapper

import app.post.data.manage_product.service_type.api.response.ServiceProductPriceResponse
import app.post.data.manage_product.service_type.model.ServiceProductPriceModel

import io.reactivex.functions.Function

class ServiceProductPriceMapper : Function<ServiceProductPriceResponse, ServiceProductPriceModel>{
    override fun apply(response: ServiceProductPriceResponse): ServiceProductPriceModel {
        // A null crossedVariantID becomes an empty string, while the price, service ID and service
        // type are copied as they are.
        return ServiceProductPriceModel(crossedVariantID = response.crossedVariantID.orEmpty(),
            price = response.price,
            serviceID = response.serviceID,
            serviceType = response.serviceType
        )
    }
}
