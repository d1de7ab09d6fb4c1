package app.post.data.manage_shop.payment_method.db.cache

/**
 * One entry from getPaymentMethods: a group with its options.
 */
data class PaymentMethodsQueryModel(
    val group: PaymentMethodGroupCache,

    val options: List<PaymentMethodOptionCache>
)
