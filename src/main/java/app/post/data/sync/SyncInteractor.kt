/*
 * Pushes locally cached cashier orders and their payments to the server, and optionally reconciles
 * cached payments with the server's copy. startSyncOrderPayment runs the steps in order: first
 * clean up synced rows, then load orders, then sync each order one after another through
 * doSyncPayment and syncOrderPaymentAPI, then optionally run syncAllUnsyncedPaymentCache. Each
 * stage turns its errors into Unit or an empty list with onErrorResumeNext. Empty-result and
 * offline errors are not logged, so one failing order does not stop the others. Two remote config
 * flags choose which orders are loaded and whether the old-data pass runs.
 */
package app.post.data.sync

import androidx.room.EmptyResultSetException
import app.post.data.cashier.order.OrderRepository
import app.post.data.cashier.order.mapper.OrderQueryListMapper
import app.post.data.cashier.order.model.OrderModel
import app.post.data.core.config.Config
import app.post.data.core.extension.isRefunded
import app.post.data.core.extension.isSucceed
import app.post.data.core.extension.isPaymentComplete
import app.post.data.core.extension.isPendingPayment
import app.post.data.core.net.GetData
import app.post.data.core.session.Session
import app.post.data.payment.PaymentRepository
import app.post.data.payment.api.PaymentAPI
import app.post.data.payment.mapper.PaymentCacheMapper
import app.post.data.payment.mapper.PaymentInsertMapper
import app.post.data.payment.mapper.PaymentPostUpdateMapper
import app.post.data.payment.mapper.PaymentResponseMapper
import app.post.data.payment.mapper.PaymentsCacheMapper
import app.post.data.sync.api.SyncAPI
import app.post.data.sync.mapper.mapToOrderPaymentMapper
import app.post.data.sync.mapper.SyncOrderPaymentMapper
import app.post.data.sync.model.SyncOrderPaymentModel
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.belviria.kit.exception.NoInternetException
import com.belviria.kit.util.TimberUtil
import io.reactivex.Single

class SyncInteractor(
    private val session: Session,
    private val syncAPI: SyncAPI,
    private val paymentAPI: PaymentAPI,
    private val firebaseConfig: Config,
    private val paymentRepository: PaymentRepository,
    private val orderRepository: OrderRepository
) {

    /**
     * Emits one Unit for each loaded order, so three orders give listOf(Unit, Unit, Unit).
     * doSyncPayment absorbs per-order failures, so a failure on one order does not stop the ones
     * after it.
     */
    fun startSyncOrderPayment(): Single<List<Unit>> {
        // Cleanup comes first so that already-synced payments and orders are deleted before the
        // order query runs. Its own errors resume with Unit, so the chain always goes on to the
        // query.
        return cleanUpCompletedSyncedOrder()
            .flatMap {
                // The remote flag chooses between every order from this source and only the
                // unsynced ones. Both queries are limited to the session's outlet.
                if (firebaseConfig.getBoolean("is_sync_all_order")) {
                    orderRepository.getAllOrdersBySource(session.outletID, "cashier_close_bill")
                } else {
                    orderRepository.getUnsyncOrdersBySource(session.outletID, "cashier_close_bill")
                }
            }
            .toObservable().map(OrderQueryListMapper())
            .concatMapIterable { it }
            .concatMapSingle { doSyncPayment(it) }.toList()
            .flatMap { result ->
                if (firebaseConfig.getBoolean("sync_payment_old_data")) {
                    // The old-data pass runs only after every order has been processed. Its Unit
                    // is dropped and the per-order list is passed on unchanged.
                    syncAllUnsyncedPaymentCache().map {
                        result
                    }
                } else {
                    Single.just(result)
                }
            }
            .onErrorResumeNext {
                // Room throws EmptyResultSetException when a Single query finds no rows, so that
                // case is not logged. Every error still ends as an empty list, so callers see the
                // same result for "nothing to sync" and for a failure.
                if (it !is EmptyResultSetException) {
                    TimberUtil.customLogError(
                        this::class.java.simpleName,
                        it
                    )
                }
                Single.just(listOf())
            }
    }

    // region sync order payment
    private fun doSyncPayment(order: OrderModel): Single<Unit> {
        // The local payment is looked up by order id. Nothing is sent when both the order and its
        // payment are flagged as synced; in any other case the pair is mapped and posted.
        return paymentRepository.getPayment(order.id)
            .flatMap { payment ->
                return@flatMap if (order.sync.and(payment.sync)) {
                    Single.just(Unit)
                } else {
                    syncOrderPaymentAPI(
                        mapToOrderPaymentMapper(order, PaymentCacheMapper().apply(payment))
                    )
                }
            }
            .onErrorResumeNext {
                // This is reached when the local payment lookup fails, or when anything in the
                // flatMap above fails. A missing cache row is the expected case and is not logged.
                if (it !is EmptyResultSetException) {
                    TimberUtil.customLogError(this::class.java.simpleName, it, JsonObject().apply {
                        addProperty("line", "sync payment, get payment cache")
                        addProperty("order_id", order.id)
                    })
                }

                // A succeeded or refunded order needs no follow-up. For any other status the
                // server payment is fetched, but the response is turned into Unit and only a
                // failed lookup is logged.
                if (order.status.isSucceed().or(order.status.isRefunded())) {
                    Single.just(Unit)
                } else {
                    paymentAPI.getPayment(order.id)
                        .map(GetData())
                        .map { Unit }
                        .skipFailedPaymentLookup("sync payment, get payment api", order.id)
                }
            }
    }

    /**
     * Posts the order together with its payment. Only after that succeeds are the local order and
     * then its payment deleted, both keyed by the order id from the body. A failed post leaves the
     * local rows in place for the next run.
     */
    private fun syncOrderPaymentAPI(orderPayment: SyncOrderPaymentModel): Single<Unit> {
        val body = SyncOrderPaymentMapper().apply(orderPayment)
        return syncAPI.syncOrderPayment(body)
            .map(GetData())
            .map { Unit }
            .flatMap {
                // A failed delete resumes with Unit, so a database error never turns a successful
                // post into a failure.
                orderRepository.deleteOrderByID(listOf(body.order?.id ?: ""))
                    .onErrorResumeNext {
                        Single.just(Unit)
                    }
            }
            .flatMap {
                paymentRepository.deletePaymentByOrderID(body.order?.id ?: "")
                    .onErrorResumeNext {
                        Single.just(Unit)
                    }
            }
            .onErrorResumeNext {
                // Offline errors are not logged; any other error is logged with the request body
                // as JSON. Every failure resumes with Unit so the per-order stream keeps going.
                if (it !is NoInternetException) {
                    TimberUtil.customLogError(
                        this::class.java.simpleName,
                        it,
                        Gson().toJson(body)
                    )
                }
                Single.just(Unit)
            }
    }

    /**
     * Compares every cached payment with the server's copy, one at a time, because concatMapSingle
     * keeps the work sequential. Each case is handled based on which side has completed payment.
     */
    private fun syncAllUnsyncedPaymentCache(): Single<Unit> {
        return paymentRepository.getAllPayments()
            .toObservable()
            .map(PaymentsCacheMapper())
            .concatMapIterable { it }
            .concatMapSingle { paymentLocal ->
                paymentAPI.getPayment(paymentLocal.orderID)
                    .map(GetData())
                    .map(PaymentResponseMapper())
                    .flatMap { paymentServer ->
                        when {
                            // The server shows the payment as complete while the local copy is
                            // still pending, so the server copy wins and overwrites the cache.
                            paymentServer.isPaymentComplete()
                                .and(paymentLocal.isPendingPayment()) -> {
                                val paymentCache = PaymentInsertMapper(true)
                                    .apply(paymentServer)
                                paymentRepository
                                    .updatePayment(paymentCache)
                                    .onErrorResumeNext { dbError ->
                                        TimberUtil.customLogError(
                                            this::class.java.simpleName,
                                            dbError,
                                            JsonObject().also {
                                                it.addProperty("line", "sync unsynced payment cache, update payment cache")
                                                it.addProperty("payload", Gson().toJson(paymentCache))
                                            }
                                        )
                                        Single.just(Unit)
                                    }
                            }

                            // The local copy is complete while the server still shows pending, so
                            // the local payment is pushed to the server. The local sync flag is
                            // set to true only after the server accepts the update.
                            paymentServer.isPendingPayment()
                                .and(paymentLocal.isPaymentComplete()) -> {
                                val body = PaymentPostUpdateMapper().apply(paymentLocal)
                                paymentAPI.updatePayment(paymentLocal.id, body)
                                    .map(GetData())
                                    .flatMap {
                                        paymentRepository.updatePaymentSyncStatus(
                                            paymentLocal.orderID,
                                            true
                                        )
                                    }
                                    .onErrorResumeNext { paymentAPIError ->
                                        TimberUtil.customLogError(
                                            this::class.java.simpleName,
                                            paymentAPIError,
                                            JsonObject().also {
                                                it.addProperty("line", "sync unsynced payment cache, update payment api")
                                                it.addProperty("payload", Gson().toJson(body))
                                            }
                                        )
                                        Single.just(Unit)
                                    }
                            }

                            else -> {
                                // Any other pairing of states, such as both complete or both
                                // pending, hands the order id to deleteSyncedPaymentByOrderIDs. A
                                // failure there is ignored.
                                paymentRepository
                                    .deleteSyncedPaymentByOrderIDs(listOf(paymentLocal.orderID))
                                    .onErrorResumeNext {
                                        Single.just(Unit)
                                    }
                            }
                        }
                    }
                    .skipFailedPaymentLookup("sync unsynced payment cache, get payment api", paymentLocal.orderID)
            }.toList().map { }
            .onErrorResumeNext {
                // An empty payment table raises EmptyResultSetException, which ends this pass
                // quietly without logging.
                if (it !is EmptyResultSetException) {
                    TimberUtil.customLogError(this::class.java.simpleName, it)
                }
                Single.just(Unit)
            }
    }
    // endregion

    /** Logs a failed payment lookup (offline ones are left out) and goes on with Unit. */
    private fun Single<Unit>.skipFailedPaymentLookup(line: String, orderID: String): Single<Unit> =
        onErrorResumeNext { paymentAPIError ->
            TimberUtil.customLogErrorAPI(
                this@SyncInteractor::class.java.simpleName,
                paymentAPIError,
                JsonObject().apply {
                    // The step label and the order id show in the log which lookup failed and for
                    // which order.
                    addProperty("line", line)
                    addProperty("order_id", orderID)
                }
            )
            Single.just(Unit)
        }

    /**
     * Synced payments are deleted before synced orders. Each delete has its own error handler, so
     * order cleanup still runs when payment cleanup fails.
     */
    private fun cleanUpCompletedSyncedOrder(): Single<Unit> {
        return paymentRepository.deleteAllSyncedPayments().onErrorResumeNext {
            if (it !is EmptyResultSetException) {
                TimberUtil.customLogError(this::class.java.simpleName, it)
            }
            Single.just(Unit)
        }.flatMap {
            orderRepository.deleteAllSyncedOrder().onErrorResumeNext {
                if (it !is EmptyResultSetException) {
                    TimberUtil.customLogError(this::class.java.simpleName, it)
                }
                Single.just(Unit)
            }
        }
    }

}
