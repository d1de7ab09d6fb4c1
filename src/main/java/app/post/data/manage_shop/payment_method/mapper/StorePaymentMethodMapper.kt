/*
 * Flattens payment method data models into cache insert records, one per group, each pairing a
 * group row with its option rows.
 */
package app.post.data.manage_shop.payment_method.mapper

import app.post.data.manage_shop.payment_method.db.cache.PaymentMethodGroupCache
import app.post.data.manage_shop.payment_method.db.cache.PaymentMethodInsertCache
import app.post.data.manage_shop.payment_method.db.cache.PaymentMethodOptionCache
import app.post.data.manage_shop.payment_method.model.PaymentMethodDataModel

/**
 * Implements a plain Kotlin function type rather than the RxJava Function used by the other
 * mappers, so callers invoke it directly.
 */
class StorePaymentMethodMapper : (List<PaymentMethodDataModel>) -> List<PaymentMethodInsertCache> {

    override fun invoke(paymentMethods: List<PaymentMethodDataModel>): List<PaymentMethodInsertCache> {
        return paymentMethods.map {
            // Each option row repeats the group's id as groupId to tie it to its group. It stores
            // the data model's own id as optionId alongside idFromAPI, and keeps status and
            // canIntegrated unchanged.
            PaymentMethodInsertCache(
                group = PaymentMethodGroupCache(
                    groupId = it.id,
                    name = it.name
                ),
                options = it.options.map { provider ->
                    PaymentMethodOptionCache(
                        optionId = provider.id,
                        optionIdFromAPI = provider.idFromAPI,
                        name = provider.name,
                        isActive = provider.isActive,
                        imageUrl = provider.imageUrl,
                        status = provider.status,
                        groupId = it.id,
                        canIntegrated = provider.canIntegrated
                    )
                }
            )
        }
    }
}
