/*
 * Maps one cached service-type row to a ServiceModel by copying its id and name as they are, with
 * no defaults filled in.
 */
package app.post.data.manage_product.service_type.mapper

import app.post.data.manage_product.service_type.db.cache.ServiceTypeCache
import app.post.data.manage_product.service_type.model.ServiceModel

class ServiceCacheMapper : io.reactivex.functions.Function<ServiceTypeCache, ServiceModel>
{
    override fun apply(dbCache: ServiceTypeCache): ServiceModel {
        return ServiceModel(
            id = dbCache.id,
            name = dbCache.name
        )
    }
}
