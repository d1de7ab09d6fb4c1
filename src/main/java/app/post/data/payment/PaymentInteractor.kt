/*
 * Keeps a payment in step between the remote payment API and the local payment cache, and sets up
 * QRIS and ShopeePay QR payments for the outlet. Network calls go through PaymentAPI, pass each
 * response through GetData and a mapper, and log the request payload on failure before passing the
 * error on. Cache calls go through PaymentRepository and set a per-order sync flag; when a payment
 * is stored unsynced, its order in OrderRepository is marked unsynced too. The *AndSync and
 * checkout methods chain an API write with a local flag update and mostly turn failures into a
 * returned model rather than an error, so callers learn of a failure from the sync flag, not from
 * the Single. Outlet, user and shift ids are read from Session when each method is called, and
 * remote config flags decide which sync and QRIS paths run.
 */
package app.post.data.payment

import androidx.room.EmptyResultSetException

import app.post.data.cashier.order.OrderRepository
import app.post.data.cashier.order.model.OrderModel
import app.post.data.core.config.Config
import app.post.data.core.exception.HttpNotFoundError
import app.post.data.core.extension.getID
import app.post.data.core.net.GetData
import app.post.data.core.ntp.NTPClock
import app.post.data.core.session.Session
import app.post.data.core.shared_pref.CashierPref
import app.post.data.manage_shop.payment_method.PaymentMethodRepository
import app.post.data.payment.api.PaymentAPI
import app.post.data.payment.mapper.CreatePaymentToModelMapper
import app.post.data.payment.mapper.PaymentCacheMapper
import app.post.data.payment.mapper.PaymentInsertMapper
import app.post.data.payment.mapper.PaymentModelToShopeeBodyMapper
import app.post.data.payment.mapper.PaymentPostCreateMapper
import app.post.data.payment.mapper.PaymentPostUpdateMapper
import app.post.data.payment.mapper.PaymentResponseMapper
import app.post.data.payment.mapper.ShopeeQRResponseToModelMapper
import app.post.data.payment.mapper.UpdatePaymentToModelMapper
import app.post.data.payment.model.PaymentCheckoutModel
import app.post.data.payment.model.PaymentModel
import app.post.data.payment.model.PaymentSyncSpecifiedUser
import app.post.data.payment.qris.api.request.QrisBody
import app.post.data.payment.qris.api.request.QrisQRBody
import app.post.data.payment.qris.api.request.QrisRegisterBody
import app.post.data.payment.qris.api.response.OTPQrisResponse
import app.post.data.payment.qris.mapper.QrisMapper
import app.post.data.payment.qris.mapper.QrisPaymentMapper
import app.post.data.payment.qris.mapper.QrisUpdateMapper
import app.post.data.payment.qris.mapper.StoreQrisPaymentMethodMapper
import app.post.data.payment.qris.model.QrisModel
import app.post.data.payment.qris.model.QrisQRModel
import app.post.data.payment.qris.model.QrisUpdateModel
import app.post.data.payment.shopeepay.model.ShopeeQRModel

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.belviria.kit.DATE_TIME
import com.belviria.kit.extension.fullError
import com.belviria.kit.extension.toDateString
import com.belviria.kit.util.TimberUtil

import io.reactivex.Single

/**
 * Every collaborator is injected and the class holds no fields of its own, so state between calls
 * lives only in Session, CashierPref and the repositories.
 */
class PaymentInteractor(
    private val api: PaymentAPI,
    private val cashierPref: CashierPref,
    private val firebaseConfig: Config,
    private val session: Session,
    private val ntpClock: NTPClock,
    private val paymentRepository: PaymentRepository,
    private val orderRepository: OrderRepository,
    private val paymentMethodRepository: PaymentMethodRepository,
) {

    /**
     * Fetches the server copy of an order's payment. A failure is logged with the order id and
     * still reaches the subscriber, which the cache/API fallback methods below rely on to switch
     * source.
     */
    fun getPaymentAPIByOrderId(orderID: String): Single<PaymentModel> {
        return api.getPayment(orderID)
            .map(GetData())
            .map(PaymentResponseMapper())
            .doOnError {
                val jsonObject = JsonObject()
                jsonObject.addProperty("order_id", orderID)
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it, jsonObject)
            }
    }

    fun createPayment(payment: PaymentModel): Single<Unit> {
        val mapper = PaymentPostCreateMapper()
        // Stamps the caller's own model with the current session shift before mapping, so the
        // object passed in keeps this shift id afterwards.
        payment.shiftID = session.shiftID
        val params = mapper.apply(payment)
        // The mapping runs as soon as this method is called, so params is the exact payload that
        // gets logged if the request fails.
        return api.createPayment(params)
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it, Gson().toJson(params))
            }
    }

    /**
     * A successful create marks the cached row synced. A failed create marks it unsynced instead
     * of raising the error, so the Single yields paymentModel in both cases and the row stays
     * flagged for a later sync.
     */
    fun createPaymentAndSync(paymentModel: PaymentModel): Single<PaymentModel> {
        return createPayment(paymentModel)
            .flatMap {
                updatePaymentSyncStatus(paymentModel, true)
            }
            .onErrorResumeNext {
                updatePaymentSyncStatus(paymentModel, false)
            }
    }

    /**
     * With usingCacheFallback true this behaves like createPaymentAndSync and swallows the API
     * error. With false, an API failure propagates; on success the whole cached row is rewritten
     * through updatePaymentCache with sync true, not just the flag, and an error from that cache
     * write also propagates.
     */
    fun updatePaymentAndSync(paymentModel: PaymentModel, usingCacheFallback: Boolean = true): Single<PaymentModel> {
        return if (usingCacheFallback) {
            updatePayment(paymentModel)
                .flatMap {
                    updatePaymentSyncStatus(paymentModel, true)
                }
                .onErrorResumeNext {
                    updatePaymentSyncStatus(paymentModel, false)
                }
        } else {
            updatePayment(paymentModel)
                .flatMap {
                    updatePaymentCache(paymentModel, true)
                        .flatMap {
                            Single.just(paymentModel)
                        }
                }
        }
    }

    /**
     * Public wrapper around the private orderID overload. It always resumes with the given model,
     * so a failed local flag update is only logged and is never seen by the caller.
     */
    fun updatePaymentSyncStatus(paymentModel: PaymentModel, syncStatus: Boolean): Single<PaymentModel> {
        return updatePaymentSyncStatus(paymentModel.orderID, syncStatus)
            .flatMap {
                Single.just(paymentModel)
            }
            .onErrorResumeNext {
                Single.just(paymentModel)
            }
    }

    /**
     * Applies the same shift stamping as createPayment. The request is addressed by payment.id,
     * not by order id.
     */
    fun updatePayment(payment: PaymentModel): Single<Unit> {
        val mapper = PaymentPostUpdateMapper()
        payment.shiftID = session.shiftID
        val params = mapper.apply(payment)
        return api.updatePayment(payment.id, params)
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it, Gson().toJson(params))
            }
    }

    /**
     * Builds the ShopeePay request from the payment, the outlet and how long the QR stays valid,
     * and addresses it by payment id. Failures are logged with the body and propagate.
     */
    fun createShopeeQR(payment: PaymentModel, outletId: String, qrValidityPeriod: Int): Single<ShopeeQRModel> {
        val body = PaymentModelToShopeeBodyMapper().apply(payment, outletId, qrValidityPeriod)
        return api.createShopeeQR(payment.id, body)
            .map(GetData())
            .map(ShopeeQRResponseToModelMapper())
            .doOnError {
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it, Gson().toJson(body))
            }
    }

    fun createQrisQR(paymentID: String, amount: Double): Single<QrisQRModel> {
        // The outlet comes from the session, so the QR is issued for the cashier's current outlet.
        val body = QrisQRBody(
            outletID = session.outletID,
            paymentID = paymentID,
            amount = amount,
        )
        return api.createQrisPayment(body)
            .map(GetData())
            .map(QrisPaymentMapper())
            .doOnError {
                val jsonObject = JsonObject()
                jsonObject.addProperty("payment_id", paymentID)
                jsonObject.addProperty("amount", amount)
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it, jsonObject)
            }
    }

    fun invalidateShopee(payment: PaymentModel): Single<Unit> {
        // Best effort: any failure is logged with the payment id and replaced by Unit, so the
        // caller cannot tell whether the QR was actually invalidated.
        return api.invalidateShopee(payment.id)
            .map(GetData())
            .onErrorResumeNext {
                val jsonObject = JsonObject()
                jsonObject.addProperty("payment_id", payment.id)
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it, jsonObject)
                Single.just(Unit)
            }
    }

    @Deprecated(message = "use SyncInteractor instead")
    fun syncPayment(): Single<List<PaymentModel>> {
        // Remote config sets the scope: true re-checks every cached payment, while false checks
        // only those still flagged unsynced.
        val isSyncAllPayment = firebaseConfig.getBoolean("is_sync_all_payment")
        val getOfflinePayments = if (isSyncAllPayment)
            paymentRepository.getAllPayments() else paymentRepository.getUnsyncPayments()

        // concatMap keeps one request in flight at a time and keeps the cache's order.
        return getOfflinePayments
            .toObservable()
            .concatMapIterable { it }
            .concatMapSingle { payment ->
                getPaymentAPIByOrderId(payment.orderID)
                    .flatMap {
                        // The payment already exists on the server, so only the local flag is set
                        // to synced and the cached copy is returned. If this flag update fails,
                        // the error falls into the handler below.
                        updatePaymentSyncStatus(payment.orderID, true)
                            .map {
                                PaymentCacheMapper().apply(payment)
                            }
                    }
                    .onErrorResumeNext {
                        // A payment missing on the server is created from the local cache
                        if (it.fullError is HttpNotFoundError) {
                            // Only the server's payment_not_found code triggers a create. Any
                            // other not-found response or other failure falls through to returning
                            // the cached copy with its flag unchanged.
                            val error = it.fullError as HttpNotFoundError
                            if (error.code == "payment_not_found") {
                                return@onErrorResumeNext createPayment(PaymentCacheMapper().apply(payment))
                                    .flatMap {
                                        updatePaymentSyncStatus(payment.orderID, true)
                                            .flatMap {
                                                Single.just(PaymentCacheMapper().apply(payment))
                                            }
                                    }
                                    .onErrorResumeNext {
                                        // A failed create or flag update still yields the cached
                                        // model and leaves the row unsynced for the next run.
                                        Single.just(PaymentCacheMapper().apply(payment))
                                    }
                            }
                        }

                        // Each payment yields its cached model whatever happened, so the returned
                        // list mirrors the cache and does not show which entries reached the
                        // server.
                        Single.just(PaymentCacheMapper().apply(payment))
                    }
            }
            .toList()
            .onErrorResumeNext {
                // Room raises EmptyResultSetException when a Single query finds no rows. That case
                // is expected and not logged, and every failure here ends as an empty list.
                if (it !is EmptyResultSetException) {
                    TimberUtil.customLogError(javaClass.simpleName, it)
                }
                Single.just(emptyList())
            }
    }

    @Deprecated(message = "use SyncInteractor instead")
    fun syncSpecifiedUser(): Single<List<PaymentModel>> {
        // The config value is JSON parsed through PaymentSyncSpecifiedUserToken. If it parses to
        // null, the user check below fails and nothing is synced.
        val specifiedUser = Gson().fromJson<PaymentSyncSpecifiedUser>(
            firebaseConfig.getString("sync_specified_user").trim(),
            PaymentSyncSpecifiedUserToken().type
        )
        // Runs only when the config names the logged-in user. Every other session gets an empty
        // list without the cache being read.
        return if (specifiedUser != null && specifiedUser.userID.isNotEmpty() &&
            session.getID() == specifiedUser.userID) {
            // Date-only config values become an inclusive UTC range, with the start set to
            // 00:00:00.000 and the end to 23:59:59.999. Equal start and end dates therefore cover
            // one whole day.
            paymentRepository.getAllPaymentsWithDate(
                fromDate = specifiedUser.startDate.toDateString(
                    "yyyy-MM-dd'T00:00:00.000Z'",
                    "yyyy-MM-dd",
                    DATE_TIME.TIMEZONE_UTC
                ),
                toDate = specifiedUser.endDate.toDateString(
                    "yyyy-MM-dd'T23:59:59.999Z'",
                    "yyyy-MM-dd",
                    DATE_TIME.TIMEZONE_UTC
                )
            )
                .toObservable()
                .concatMapIterable { it }
                .concatMapSingle { payment ->
                    createPayment(PaymentCacheMapper().apply(payment))
                            .flatMap {
                                // Unlike syncPayment, there is no server lookup first. Each
                                // payment in range is posted as a create, and only a successful
                                // post marks it synced.
                                updatePaymentSyncStatus(payment.orderID, true)
                                    .flatMap {
                                        Single.just(PaymentCacheMapper().apply(payment))
                                    }
                            }
                            .onErrorResumeNext {
                                // A failed create keeps the cached model in the result and leaves
                                // the sync flag untouched.
                                Single.just(PaymentCacheMapper().apply(payment))
                            }
                }
                .toList()
                .onErrorResumeNext {
                    if (it !is EmptyResultSetException) {
                        TimberUtil.customLogError(javaClass.simpleName, it)
                    }
                    Single.just(emptyList())
                }
        } else {
            Single.just(mutableListOf())
        }

    }

    /**
     * Reads the cache first and calls the server only if the cache lookup errors, including when
     * no row exists. An error from the server call is what the caller sees.
     */
    fun getPaymentDetailFromCacheAndAPI(id: String): Single<PaymentModel> {
        return getPaymentCacheByOrderId(id)
            .onErrorResumeNext {
                getPaymentAPIByOrderId(id)
            }
    }

    /**
     * Reverse priority: the server is read first, and the cache only when the API call fails.
     */
    fun getPaymentDetailFromAPIAndCache(id: String): Single<PaymentModel> {
        return getPaymentAPIByOrderId(id)
            .onErrorResumeNext {
                getPaymentCacheByOrderId(id)
            }
    }

    /**
     * Checkout entry point. It merges the checkout into the server's payment for the order if one
     * is found, and otherwise creates a new payment. Only orders with source cashier_close_bill
     * get their local sync flag updated; other sources return without touching the cache.
     */
    fun updateAndCreatePayment(order: OrderModel, paymentCheckout: PaymentCheckoutModel): Single<PaymentModel> {
        return getPaymentAPIByOrderId(order.id)
            .flatMap { existingPayment ->
                cashierPref.setCheckoutPaymentId(existingPayment.id)

                // CashierPref now holds the server payment id. It is set before the merge and kept
                // even if the update below fails.
                val payment = UpdatePaymentToModelMapper().apply(paymentCheckout, existingPayment)

                // An already paid payment is never posted again. Close-bill orders just get the
                // cached row marked synced and receive the merged model.
                if (existingPayment.status == "paid") {
                    if (order.source == "cashier_close_bill") {
                        updatePaymentSyncStatus(payment, true)
                    } else {
                        Single.just(existingPayment)
                    }
                } else {
                    // On success, non close-bill orders get existingPayment back, which is the
                    // server copy before the merge. On failure they get the merged model.
                    updatePayment(payment)
                        .flatMap {
                            if (order.source == "cashier_close_bill") {
                                updatePaymentSyncStatus(payment, true)
                            } else {
                                Single.just(existingPayment)
                            }
                        }
                        .onErrorResumeNext {
                            if (order.source == "cashier_close_bill") {
                                updatePaymentSyncStatus(payment, false)
                            } else {
                                Single.just(payment)
                            }
                        }
                }
            }
            .onErrorResumeNext {
                // Reached when the lookup fails for any reason, not only when no payment exists,
                // and also when the cashierPref write or the merge throws. The new payment is
                // stamped with the NTP clock time, and close-bill orders are marked synced or
                // unsynced according to whether the create succeeded.
                val payment = CreatePaymentToModelMapper(ntpClock.getDateTime()).apply(paymentCheckout, order.id)
                createPayment(payment)
                    .flatMap {
                        if (order.source == "cashier_close_bill") {
                            updatePaymentSyncStatus(payment, true)
                        } else {
                            Single.just(payment)
                        }
                    }
                    .onErrorResumeNext {
                        if (order.source == "cashier_close_bill") {
                            updatePaymentSyncStatus(payment, false)
                        } else {
                            Single.just(payment)
                        }
                    }
            }
    }

    /**
     * Variant in which the caller supplies the known payment instead of a server lookup. No sync
     * flag or CashierPref value is changed.
     */
    fun updateAndCreatePaymentWithManyCondition(order: OrderModel, paymentCheckout: PaymentCheckoutModel, payment: PaymentModel? = null): Single<PaymentModel> {
        return payment?.let {
            val singlePaymentModel = UpdatePaymentToModelMapper().apply(paymentCheckout, payment)
            // A paid payment is returned as given. Otherwise a successful update returns the
            // original model and a failed one returns the merged model, so the result lacks the
            // merge exactly when the update succeeded.
            if (payment.status == "paid") {
                Single.just(payment)
            } else {
                updatePayment(singlePaymentModel)
                    .flatMap {
                        Single.just(payment)
                    }
                    .onErrorResumeNext {
                        Single.just(singlePaymentModel)
                    }
            }
        } ?: run {
            // No payment was given, so a new one is built with the NTP time and returned whether
            // or not the API accepted it.
            val singlePaymentModel = CreatePaymentToModelMapper(ntpClock.getDateTime())
                .apply(paymentCheckout, order.id)

            createPayment(singlePaymentModel)
                .flatMap {
                    Single.just(singlePaymentModel)
                }
                .onErrorResumeNext {
                    Single.just(singlePaymentModel)
                }
        }
    }

    fun getQrisPayment(): Single<QrisModel> {
        // When the config flag is off (it defaults to on), a default QrisModel takes the place of
        // the server response.
        return if (!firebaseConfig.getBoolean("enable_qris_payment", true)) {
            Single.just(QrisModel())
        } else {
            api.getQrisPayment(outletID = session.outletID)
                .map(GetData())
                .map(QrisMapper())
                .doOnError {
                    TimberUtil.customLogErrorAPI(javaClass.simpleName, it)
                }
        }.flatMap { qrisModel ->
                val paymentMethodItem = listOf(StoreQrisPaymentMethodMapper().invoke(qrisModel))

                // This runs for both branches, so the default model is also stored as the QRIS
                // payment method when the feature is off. A storage failure is logged with the
                // item and ignored.
                paymentMethodRepository.storePaymentMethods(paymentMethodItem)
                    .flatMap {
                        Single.just(qrisModel)
                    }
                    .onErrorResumeNext {
                        TimberUtil.customLogError(javaClass.simpleName, it, Gson().toJson(paymentMethodItem))
                        Single.just(qrisModel)
                    }

        }.onErrorResumeNext {
            // Any API failure becomes a default QrisModel, so this Single does not report errors
            // to the caller.
            Single.just(QrisModel())
        }
    }

    fun updateQrisPayment(body: QrisModel): Single<Unit> {
        // Only these fields are sent, and the outlet comes from the session rather than from the
        // model.
        val data = QrisBody(
            isActive = body.isActive,
            bankID = body.bankId,
            bankAccountName = body.bankAccountName,
            bankAccountNo = body.bankAccountNo,
            outletID = session.outletID
        )
        return api.updateQrisPayment(data)
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it, Gson().toJson(data))
            }
    }

    fun registerQris(bankID: String, bankAccountNo: String, bankAccountName: String): Single<Unit> {
        // The registration is tied to the logged-in user and the current outlet from the session.
        val body = QrisRegisterBody(
            userID = session.getID(),
            outletID = session.outletID,
            bankID = bankID,
            bankAccountNo = bankAccountNo,
            bankAccountName = bankAccountName
        )
        return api.registerQris(body)
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it, Gson().toJson(body))
            }
    }

    fun updateQrisBankAccount(qrisUpdateModel: QrisUpdateModel): Single<Unit> {
        val body = QrisUpdateMapper().apply(qrisUpdateModel)
        // The outlet id is passed separately from the mapped body.
        return api.updateQris(session.outletID, body)
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it, Gson().toJson(body))
            }
    }

    fun sendOTPQrisBankAccount(): Single<OTPQrisResponse> {
        // Requests an OTP for the current outlet's QRIS bank account and returns the response
        // after GetData. A failure is logged and propagates.
        return api.sendOTPQrisBankAccount(session.outletID)
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it)
            }
    }

    fun checkEligibleUpdateQRIS(): Single<Unit> {
        // Success carries no data. A failure is logged without a payload and propagates to the
        // caller.
        return api.checkEligibleUpdateQRIS(session.outletID)
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(javaClass.simpleName, it)
            }
    }

    /**
     * A missing row surfaces as EmptyResultSetException and is logged only when logErrorEnabled is
     * true; other errors are always logged. The error propagates either way, which lets
     * getPaymentDetailFromCacheAndAPI fall back to the server.
     */
    fun getPaymentCacheByOrderId(orderID: String, logErrorEnabled : Boolean = false): Single<PaymentModel> {
        return paymentRepository.getPayment(orderID)
            .map { PaymentCacheMapper().apply(it) }
            .doOnError {
                if (logErrorEnabled || it !is EmptyResultSetException) {
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("order_id", orderID)
                    TimberUtil.customLogError(javaClass.simpleName, it, jsonObject)
                }
            }
    }

    fun createPaymentCache(payment: PaymentModel, syncStatus: Boolean, bypassErrorCache: Boolean = true): Single<Unit> {
        // PaymentInsertMapper writes the sync flag into the row itself.
        val paymentInsertCache = PaymentInsertMapper(syncStatus).apply(payment)
        return paymentRepository.createPayment(paymentInsertCache)
            .flatMap {
                // An unsynced payment also marks its order unsynced. With bypassErrorCache true, a
                // failure of that order update is ignored; with false it propagates and is logged
                // below together with the row.
                if (syncStatus) {
                    Single.just(Unit)
                } else {
                    if (bypassErrorCache) {
                        orderRepository.updateOrderSync(payment.orderID, false)
                            .onErrorResumeNext {
                                Single.just(Unit)
                            }
                    } else {
                        orderRepository.updateOrderSync(payment.orderID, false)
                    }
                }
            }
            .doOnError {
                TimberUtil.customLogError(javaClass.simpleName, it, Gson().toJson(paymentInsertCache))
            }
    }

    /**
     * Same flow as createPaymentCache, except that it updates the existing row instead of
     * inserting a new one.
     */
    fun updatePaymentCache(payment: PaymentModel, syncStatus: Boolean, bypassErrorCache: Boolean = true): Single<Unit> {
        val paymentInsertCache = PaymentInsertMapper(syncStatus).apply(payment)
        return paymentRepository.updatePayment(paymentInsertCache)
            .flatMap {
                if (syncStatus) {
                    Single.just(Unit)
                } else {
                    if (bypassErrorCache) {
                        orderRepository.updateOrderSync(payment.orderID, false)
                            .onErrorResumeNext {
                                Single.just(Unit)
                            }
                    } else {
                        orderRepository.updateOrderSync(payment.orderID, false)
                    }
                }
            }
            .doOnError {
                TimberUtil.customLogError(javaClass.simpleName, it, Gson().toJson(paymentInsertCache))
            }
    }

    /**
     * Only sets the flag on the row for orderID. A failure is logged with the order id and the
     * value, then propagates, unlike the public PaymentModel overload.
     */
    private fun updatePaymentSyncStatus(orderID: String, syncStatus: Boolean): Single<Unit> {
        return paymentRepository.updatePaymentSyncStatus(orderID, syncStatus)
            .doOnError {
                val jsonObject = JsonObject()
                jsonObject.addProperty("order_id", orderID)
                jsonObject.addProperty("sync", syncStatus)
                TimberUtil.customLogError(javaClass.simpleName, it, jsonObject)
            }
    }
}
