/*
 * Converts a list of service-type API responses into service models as an RxJava Function.
 */
package app.post.data.manage_product.service_type.mapper

import app.post.data.manage_product.service_type.api.response.ServiceTypeDataResponse
import app.post.data.manage_product.service_type.model.ServiceModel

class ServiceResponseListMapper : io.reactivex.functions.Function<List<ServiceTypeDataResponse>, List<ServiceModel>> {
    override fun apply(responses: List<ServiceTypeDataResponse>): List<ServiceModel> {
       // Each response goes through ServiceResponseMapper, which keeps the order and the size of
       // the list.
       return responses.map { ServiceResponseMapper().apply(it) }
    }
}
