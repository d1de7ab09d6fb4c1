package app.post.data.shift.mapper

import app.post.data.shift.db.cache.ShiftPaymentMethodCache
import app.post.data.shift.model.ShiftPaymentMethodModel

/**
 * Maps a [ShiftPaymentMethodModel] from domain or presentation layer
 * to a [ShiftPaymentMethodCache] used for local persistence.
 *
 * This mapper is meant to be used when saving payment method details locally.
 */
class ShiftPaymentMethodToCacheMapper :
    Function1<ShiftPaymentMethodModel, ShiftPaymentMethodCache> {

    /**
     * Converts a [ShiftPaymentMethodModel] into a [ShiftPaymentMethodCache].
     *
     * @param model The source payment method model from domain/presentation layer
     * @return A [ShiftPaymentMethodCache] instance ready to be saved to the local database
     */
    override fun invoke(model: ShiftPaymentMethodModel) =
        ShiftPaymentMethodCache(
            id = model.id,
            category = model.category,
            integratorId = model.integratorId,
            name = model.name,
            optionId = model.optionId,
            optionName = model.optionName,
            referenceNo = model.referenceNo
        )
}
