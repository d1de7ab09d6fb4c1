package app.post.data.shift.mapper

import app.post.data.shift.db.cache.ShiftPaymentMethodCache
import app.post.data.shift.model.ShiftPaymentMethodModel

/**
 * Maps a [ShiftPaymentMethodCache] object from the local database
 * into a [ShiftPaymentMethodModel] used within the domain or presentation layer.
 */
class ShiftPaymentMethodFromCacheMapper :
    Function1<ShiftPaymentMethodCache, ShiftPaymentMethodModel> {

    /**
     * Converts a [ShiftPaymentMethodCache] from the local database into a [ShiftPaymentMethodModel].
     *
     * @param cache The cache object containing payment method info
     * @return A mapped [ShiftPaymentMethodModel] used for further processing
     */
    override fun invoke(cache: ShiftPaymentMethodCache) =
        ShiftPaymentMethodModel(
            id = cache.id,
            category = cache.category,
            integratorId = cache.integratorId,
            name = cache.name,
            optionId = cache.optionId,
            optionName = cache.optionName,
            referenceNo = cache.referenceNo
        )
}
