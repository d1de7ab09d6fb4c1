/*
 * Converts a list of cached service-type rows into service models as an RxJava Function.
 */
package app.post.data.manage_product.service_type.mapper

import app.post.data.manage_product.service_type.db.cache.ServiceTypeCache
import app.post.data.manage_product.service_type.model.ServiceModel

class ServiceCacheListMapper : io.reactivex.functions.Function<List<ServiceTypeCache>, List<ServiceModel>>
{
    override fun apply(dbCache: List<ServiceTypeCache>): List<ServiceModel> {
        // Each row goes through ServiceCacheMapper, which keeps the order and the size of the
        // list.
        return dbCache.map { ServiceCacheMapper().apply(it) }
    }

}
