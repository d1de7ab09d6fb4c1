/*
 * Implements PaymentRepository by wrapping each payment DAO call in an RxJava Single. Most methods
 * use fromCallable, so the DAO work waits until a caller subscribes and runs on the subscribing
 * thread. getPayment passes the DAO's own Single through instead. deleteAllSyncedPayments chains
 * four status deletes, so they run in sequence within one subscription.
 */
package app.post.data.payment

import app.post.data.core.db.POSTDatabase
import app.post.data.payment.db.cache.PaymentCache
import io.reactivex.Single

class PaymentRepositoryImpl(private val db: POSTDatabase): PaymentRepository{
    override fun createPayment(paymentCache: PaymentCache): Single<Unit> {
        // fromCallable delays the insert until subscription, and an exception from the DAO reaches
        // the subscriber as onError instead of being thrown here.
        return Single.fromCallable {
            db.paymentDAO().createPayment(paymentCache)
        }
    }

    override fun updatePayment(paymentCache: PaymentCache): Single<Unit> {
        return Single.fromCallable {
            db.paymentDAO().updatePayment(paymentCache)
        }
    }

    override fun updatePaymentSyncStatus(orderId: String, sync: Boolean): Single<Unit> {
        return Single.fromCallable {
            db.paymentDAO().updatePaymentSyncStatus(orderId, sync)
        }
    }

    override fun getPayment(orderID: String): Single<PaymentCache> {
        // The DAO method is called as soon as getPayment runs, and its Single is returned
        // unchanged, so what happens on subscribe is decided by the DAO.
        return db.paymentDAO().getPayment(orderID)
    }

    override fun getAllPaymentsWithStatus(status: String): Single<List<PaymentCache>> {
        return Single.fromCallable {
            db.paymentDAO().getAllPaymentsWithStatus(status)
        }
    }

    override fun getAllPayments(): Single<List<PaymentCache>> {
        return Single.fromCallable {
            db.paymentDAO().getAllPayments()
        }
    }

    override fun getUnsyncPayments(): Single<List<PaymentCache>> {
        return Single.fromCallable {
            db.paymentDAO().getUnsyncPayments()
        }
    }

    override fun getAllPaymentsWithDate(fromDate: String, toDate: String): Single<List<PaymentCache>> {
        return Single.fromCallable {
            db.paymentDAO().getAllPaymentsWithDate(fromDate, toDate)
        }
    }

    override fun deletePaymentByOrderID(orderID: String): Single<Unit> {
        return Single.fromCallable {
            db.paymentDAO().deletePaymentByOrderID(orderID)
        }
    }

    override fun deleteSyncedPaymentByOrderIDs(listID: List<String>): Single<Unit> {
        return Single.fromCallable {
            db.paymentDAO().deleteSyncedPaymentByOrderIDs(listID)
        }
    }

    // Removes synced payments of each finished or in-progress order status, one after another
    override fun deleteAllSyncedPayments(): Single<Unit> {
        // Each map runs only after the previous delete succeeds. If one throws, the later statuses
        // are not deleted and the error goes to the subscriber.
        return Single.fromCallable {
            db.paymentDAO().deleteSyncedPaymentByOrderStatus("succeed")
        }.map {
            db.paymentDAO().deleteSyncedPaymentByOrderStatus("cancelled")
        }.map{
            db.paymentDAO().deleteSyncedPaymentByOrderStatus("refunded")
        }.map {
            db.paymentDAO().deleteSyncedPaymentByOrderStatus("processing_order")
        }
    }

    override fun deleteAllPayments(): Single<Unit> {
        return Single.fromCallable {
            db.paymentDAO().deleteAllPayments()
        }
    }

}
