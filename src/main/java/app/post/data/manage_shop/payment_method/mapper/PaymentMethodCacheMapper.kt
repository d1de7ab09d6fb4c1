/*
 * Rebuilds payment method data models from cached query rows, each holding one group and its
 * option rows, with the group's fields becoming the model's id and name.
 */
package app.post.data.manage_shop.payment_method.mapper

import app.post.data.manage_shop.payment_method.db.cache.PaymentMethodsQueryModel
import app.post.data.manage_shop.payment_method.model.PaymentMethodDataModel
import app.post.data.manage_shop.payment_method.model.PaymentMethodProviderDataModel
import io.reactivex.functions.Function

class PaymentMethodCacheMapper : Function<List<PaymentMethodsQueryModel>,
        List<PaymentMethodDataModel>> {

    override fun apply(
        t: List<PaymentMethodsQueryModel>
    ): List<PaymentMethodDataModel> {
        // The mapped list is empty only when the input is, so an empty query result reaches the
        // caller as an exception rather than an empty list.
        return t.map {
            // Options keep their cached optionId, so ids assigned before storing stay the same
            // across reads; a null cached canIntegrated becomes false.
            PaymentMethodDataModel(
                id = it.group.groupId,
                name = it.group.name,
                options = it.options.map { cache ->
                    PaymentMethodProviderDataModel(
                        id = cache.optionId,
                        idFromAPI = cache.optionIdFromAPI,
                        name = cache.name,
                        isActive = cache.isActive,
                        imageUrl = cache.imageUrl,
                        status = cache.status,
                        canIntegrated = cache.canIntegrated ?: false,
                    )
                }
            )
        }.ifEmpty {
            // An empty cache is treated as a miss
            throw RuntimeException()
        }
    }
}
