package app.post.data.shift.mapper

import app.post.data.shift.db.cache.ShiftPaymentCache
import app.post.data.shift.model.ShiftPaymentModel

/**
 * Maps a [ShiftPaymentCache] object from the local database into a [ShiftPaymentModel] domain model.
 * Converts the nested [ShiftPaymentMethodCache] using [ShiftPaymentMethodFromCacheMapper].
 */
class ShiftPaymentFromCacheMapper :
    Function1<ShiftPaymentCache, ShiftPaymentModel> {

    /**
     * Converts a [ShiftPaymentCache] into a [ShiftPaymentModel].
     *
     * @param cache The payment cache object from the database
     * @return A mapped domain-layer [ShiftPaymentModel]
     */
    override fun invoke(cache: ShiftPaymentCache) =
        ShiftPaymentModel(
            id = cache.id,
            createdAt = cache.createdAt,
            deliveryFee = cache.deliveryFee,
            method = ShiftPaymentMethodFromCacheMapper().invoke(cache.method),
            orderId = cache.orderId,
            paidAmount = cache.paidAmount,
            amount = cache.amount,
            status = cache.status,
            updatedAt = cache.updatedAt
        )
}
