/*
 * Turns a QrisModel into a cache insert of one payment method group and one option, both named and
 * identified as qris; bank account fields and bankImageUrl are not stored.
 */
package app.post.data.payment.qris.mapper

import app.post.data.manage_shop.payment_method.db.cache.PaymentMethodGroupCache
import app.post.data.manage_shop.payment_method.db.cache.PaymentMethodInsertCache
import app.post.data.manage_shop.payment_method.db.cache.PaymentMethodOptionCache
import app.post.data.payment.qris.model.QrisModel

class StoreQrisPaymentMethodMapper : (QrisModel) -> PaymentMethodInsertCache{
    override fun invoke(paymentMethod: QrisModel): PaymentMethodInsertCache {
        // The option's groupId repeats the group's groupId, and registration becomes the status,
        // so isRegistered false stores pending while true stores completed.
        return PaymentMethodInsertCache(
            PaymentMethodGroupCache(
                name = "qris",
                groupId = "qris"
            ),
            listOf(
                PaymentMethodOptionCache(
                    name = "qris",
                    optionIdFromAPI = "qris",
                    isActive = paymentMethod.isActive,
                    status = if(paymentMethod.isRegistered) "completed" else "pending",
                    imageUrl = paymentMethod.imageUrl,
                    groupId = "qris",
                )
            )
        )
    }
}
