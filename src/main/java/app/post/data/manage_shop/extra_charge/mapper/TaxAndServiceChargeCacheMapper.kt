/*
 * Converts cached charge group rows back into data models; as an RxJava Function it can run inside
 * map on a cache stream, where the exception thrown for zero rows reaches subscribers as an
 * onError signal rather than an empty list.
 */
package app.post.data.manage_shop.extra_charge.mapper

import app.post.data.manage_shop.extra_charge.db.cache.TaxAndServiceChargeGroupCache
import app.post.data.manage_shop.extra_charge.model.TaxAndServiceChargeGroupDataModel

import io.reactivex.functions.Function

class TaxAndServiceChargeCacheMapper : Function<List<TaxAndServiceChargeGroupCache>, List<TaxAndServiceChargeGroupDataModel>> {
    override fun apply(caches: List<TaxAndServiceChargeGroupCache>): List<TaxAndServiceChargeGroupDataModel> {
        return caches
          .map {
              TaxAndServiceChargeGroupDataModel(
                  id = it.groupId,
                  name = it.name,
                  taxValue = it.taxValue,
                  isActive = it.isActive,
                  calcOrder = it.calcOrder
              )
        }
          // an empty cache is reported as an error
          .ifEmpty { throw RuntimeException() }
    }
}
