/*
 * Maps one service-type API response to a ServiceModel, and ServiceResponseListMapper uses it for
 * each element.
 */
package app.post.data.manage_product.service_type.mapper

import app.post.data.manage_product.service_type.api.response.ServiceTypeDataResponse
import app.post.data.manage_product.service_type.model.ServiceModel

class ServiceResponseMapper : io.reactivex.functions.Function<ServiceTypeDataResponse, ServiceModel>
{
    override fun apply(response: ServiceTypeDataResponse): ServiceModel {
        // A null id or name becomes an empty string, so missing fields never reach the model's
        // non-null properties.
        return ServiceModel(
            id = response.id.orEmpty(),
            name = response.name.orEmpty()
        )
    }
}
