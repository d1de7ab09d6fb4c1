/*
 * Declares the payment cache operations. Each one returns an RxJava Single, so the caller
 * subscribes to run the write, read or delete. Writes and deletes emit Unit, and reads emit the
 * matching PaymentCache records.
 */
package app.post.data.payment

import app.post.data.payment.db.cache.PaymentCache
import io.reactivex.Single

interface PaymentRepository {
    fun createPayment(paymentCache: PaymentCache): Single<Unit>
    fun updatePayment(paymentCache: PaymentCache): Single<Unit>
    /**
     * Takes an order id instead of a payment, so the sync flag is addressed by order.
     */
    fun updatePaymentSyncStatus(orderId: String, sync: Boolean): Single<Unit>
    fun getPayment(orderID: String): Single<PaymentCache>
    fun getAllPaymentsWithStatus(status: String): Single<List<PaymentCache>>
    fun getAllPayments(): Single<List<PaymentCache>>
    fun getUnsyncPayments(): Single<List<PaymentCache>>
    fun getAllPaymentsWithDate(fromDate: String, toDate: String): Single<List<PaymentCache>>
    fun deletePaymentByOrderID(orderID: String): Single<Unit>
    fun deleteSyncedPaymentByOrderIDs(listID: List<String>): Single<Unit>
    fun deleteAllSyncedPayments(): Single<Unit>
    fun deleteAllPayments(): Single<Unit>
}
