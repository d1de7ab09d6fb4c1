/*
 * Pairs one group with its options for PaymentMethodDAO.storePaymentMethods to write.
 */
package app.post.data.manage_shop.payment_method.db.cache

data class PaymentMethodInsertCache(
    val group: PaymentMethodGroupCache,
    val options: List<PaymentMethodOptionCache>
)
