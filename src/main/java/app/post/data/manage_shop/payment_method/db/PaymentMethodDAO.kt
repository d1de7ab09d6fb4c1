package app.post.data.manage_shop.payment_method.db

import app.post.data.manage_shop.payment_method.db.cache.PaymentMethodGroupCache
import app.post.data.manage_shop.payment_method.db.cache.PaymentMethodInsertCache
import app.post.data.manage_shop.payment_method.db.cache.PaymentMethodOptionCache
import app.post.data.manage_shop.payment_method.db.cache.PaymentMethodsQueryModel

interface PaymentMethodDAO {
    fun getPaymentMethods(): List<PaymentMethodsQueryModel>
    fun storePaymentMethodGroup(data: PaymentMethodGroupCache)
    fun storePaymentMethodOption(data: List<PaymentMethodOptionCache>)
    /**
     * Stores each group, then that group's options, in list order. An empty list stores nothing.
     */
    fun storePaymentMethods(data: List<PaymentMethodInsertCache>) {
        data.forEach {
            // The group is written before its options, which carry its groupId.
            storePaymentMethodGroup(it.group)
            storePaymentMethodOption(it.options)
        }
    }
}
