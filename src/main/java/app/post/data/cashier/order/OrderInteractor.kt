/*
 * Coordinates orders and payments across a remote order API, a local order repository, payment and
 * receipt collaborators and product stock. Each API method wraps one call in an Rx Single, unwraps
 * it through GetData and a mapper, and logs failures with the request fields through doOnError,
 * which leaves the error in place. Cache methods work the same way against the repository, and
 * most of them skip the log when the query came back empty. Several composite flows write to the
 * cache first and record a sync flag of false when the API step fails, so a later sync pass can
 * retry. Dates from callers are converted to UTC strings against the NTP clock before they reach
 * the API or cache.
 */
package app.post.data.cashier.order

import androidx.room.EmptyResultSetException

import app.post.data.cashier.order.api.OrderAPI
import app.post.data.cashier.order.api.request.OrderCancelBodyRequest
import app.post.data.cashier.order.api.request.OrderStatusBodyRequest
import app.post.data.cashier.order.api.request.RefundBodyRequest
import app.post.data.cashier.order.db.cache.OrdersQueryModel
import app.post.data.cashier.order.mapper.OrderHistoryStatusResponseListMapper
import app.post.data.cashier.order.mapper.OrderInsertListMapper
import app.post.data.cashier.order.mapper.OrderItemChangedToCacheMapper
import app.post.data.cashier.order.mapper.OrderItemChangedToModelMapper
import app.post.data.cashier.order.mapper.OrderItemChangedToModelsMapper
import app.post.data.cashier.order.mapper.OrderItemPostMapper
import app.post.data.cashier.order.mapper.OrderPostCreateMapper
import app.post.data.cashier.order.mapper.OrderPostUpdateMapper
import app.post.data.cashier.order.mapper.OrderQueryListMapper
import app.post.data.cashier.order.mapper.OrderQueryMapper
import app.post.data.cashier.order.mapper.OrderResponseListMapper
import app.post.data.cashier.order.mapper.OrderResponseMapper
import app.post.data.cashier.order.mapper.OrderStatusMapper
import app.post.data.cashier.order.mapper.TotalAmountOrderListMapper
import app.post.data.cashier.order.model.OrderItemChangedModel
import app.post.data.cashier.order.model.OrderModel
import app.post.data.cashier.order.model.OrderStatusHistoryModel
import app.post.data.cashier.order.model.OrderStatusModel
import app.post.data.cashier.order.model.TotalAmountModel
import app.post.data.cashier.order.online_receipt.api.request.SendReceiptEmailBody
import app.post.data.cashier.order.online_receipt.api.request.SendReceiptWhatsAppBody
import app.post.data.core.config.Config
import app.post.data.core.exception.HttpNotFoundError
import app.post.data.core.extension.ID
import app.post.data.core.extension.name
import app.post.data.core.net.GetData
import app.post.data.core.ntp.NTPClock
import app.post.data.core.session.Session
import app.post.data.manage_product.ManageProductInteractor
import app.post.data.manage_shop.print_receipt.ReceiptInteractor
import app.post.data.payment.PaymentInteractor
import app.post.data.payment.mapper.CreatePaymentToModelMapper
import app.post.data.payment.mapper.UpdatePaymentToModelMapper
import app.post.data.payment.model.PaymentCheckoutModel
import app.post.data.payment.model.PaymentModel
import app.post.data.user.UserRepository
import app.post.data.user.db.cache.SyncCache

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.belviria.kit.ORDER_STATUS
import com.belviria.kit.exception.NoInternetException
import com.belviria.kit.extension.fullError
import com.belviria.kit.extension.statusProcessing
import com.belviria.kit.extension.statusRefunded
import com.belviria.kit.extension.statusSuccess
import com.belviria.kit.extension.toDateString
import com.belviria.kit.extension.toUTCDateString
import com.belviria.kit.util.TimberUtil

import io.reactivex.Observable
import io.reactivex.Single

/**
 * Holds only read-only collaborators and keeps no mutable state of its own. Session supplies the
 * employee, shift and outlet fields stamped into requests, and ntpClock supplies every timestamp
 * and reference date used here.
 */
class OrderInteractor(
    private val session: Session,
    private val api: OrderAPI,
    private val firebaseConfig: Config,
    private val paymentInteractor: PaymentInteractor,
    private val receiptInteractor: ReceiptInteractor,
    private val productManagementInteractor: ManageProductInteractor,
    private val orderRepository: OrderRepository,
    private val userRepository: UserRepository,
    private val ntpClock: NTPClock
) {

    //region api
    fun getOrdersAPI(
        outletID: String,
        query: String? = null,
        fromDate: String? = null,
        toDate: String? = null,
        statuses: String,
        sortedBy: String? = null,
        startingAfter: String? = null,
        limit: Long
    ): Single<List<OrderModel>> {
        // Every filter is passed through as given, nulls included. getOrderHistory converts its
        // dates before calling this, so direct callers must pass dates already converted.
        return api.getOrders(
            outletID = outletID,
            query = query,
            fromDate = fromDate,
            toDate = toDate,
            statuses = statuses,
            sortedBy = sortedBy,
            startingAfter = startingAfter,
            limit = limit
        )
            .map(GetData())
            .map { it.data }
            .map(OrderResponseListMapper())
            .doOnError {
                // The error log records every filter, including null ones, so the failing request
                // can be identified. doOnError only observes, so the subscriber still receives the
                // error.
                val jsonMap = JsonObject().apply {
                    addProperty("outlet_id", outletID)
                    addProperty("from_date", fromDate)
                    addProperty("to_date", toDate)
                    addProperty("starting_after", startingAfter)
                    addProperty("statuses", statuses)
                    addProperty("query", query)
                    addProperty("sorted_by", sortedBy)
                    addProperty("limit", limit)
                }
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it, jsonMap)
            }
    }

    /**
     * No sort key is ever sent because sortedBy is fixed to null. Only the two dates are
     * converted, and a null date stays null rather than being defaulted.
     */
    fun getOrderHistory(
        outletID: String,
        fromDate: String? = null,
        toDate: String? = null,
        statuses: String,
        query: String? = null,
        startingAfter: String? = null,
        limit: Long
    ): Single<List<OrderModel>> {
        // A non-null date is rewritten by toUTCDateString into the yyyy-MM-dd'T'HH:mm:ss.SSS'Z'
        // pattern, with ntpClock.getDate() passed as the second argument.
        return getOrdersAPI(
            outletID,
            query,
            fromDate?.toUTCDateString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", ntpClock.getDate()),
            toDate?.toUTCDateString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", ntpClock.getDate()),
            statuses,
            null,
            startingAfter,
            limit)
    }

    fun getTotalAmountOrder(
        outletID: String,
        startDate: String? = null,
        endDate: String? = null,
        statuses: String
    ): Single<List<TotalAmountModel>> {
        // Both bounds are converted with the same pattern and clock as getOrderHistory before the
        // totals endpoint is called.
        val fromDateUTC = startDate?.toUTCDateString(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            ntpClock.getDate()
        )
        val toDateUTC = endDate?.toUTCDateString(
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
            ntpClock.getDate()
        )

        return api.getTotalAmountOrder(
            outletID = outletID,
            fromDate = fromDateUTC,
            toDate = toDateUTC,
            statuses = statuses
        )
            .map(GetData())
            .map { it.data }
            .map(TotalAmountOrderListMapper())
            .doOnError {
                // The log records the caller's original startDate and endDate, not the converted
                // UTC strings sent to the API.
                val jsonMap = JsonObject().apply {
                    addProperty("outlet_id", outletID)
                    addProperty("start_date", startDate)
                    addProperty("end_date", endDate)
                    addProperty("statuses", statuses)
                }
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it, jsonMap)
            }
    }

    fun getOrderAPIById(
        id: String
    ): Single<OrderModel> {
        // Unlike the list calls there is no it.data step: the single-order response goes straight
        // from GetData into OrderResponseMapper.
        return api.getOrderDetail(id)
            .map(GetData())
            .map(OrderResponseMapper())
            .doOnError {
                val jsonMap = JsonObject().apply {
                    addProperty("id", id)
                }
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it, jsonMap)
            }
    }

    /**
     * Reads the cache first. Any cache error, including an empty result for an unknown id, falls
     * through to the API. The Single fails only when both sources fail, and it then carries the
     * API's error.
     */
    fun getOrderDetailFromCacheAndAPI(id: String): Single<OrderModel> {
        return getOrderCacheById(id)
            .onErrorResumeNext { getOrderAPIById(id) }
    }

    /**
     * Mirror of the method above, reading the API first. When both sources fail, the subscriber
     * sees the cache error.
     */
    fun getOrderDetailFromAPIAndCache(id: String): Single<OrderModel> {
        return getOrderAPIById(id)
            .onErrorResumeNext { getOrderCacheById(id) }
    }

    /**
     * Returns only the server-side status. syncOrder compares it with the cached status to choose
     * how to reconcile an order.
     */
    fun getOrderStatus(
        id: String
    ): Single<OrderStatusModel> {
        return api.getOrderStatus(id)
            .map(GetData())
            .map(OrderStatusMapper())
            .doOnError {
                val jsonMap = JsonObject().apply {
                    addProperty("id", id)
                }
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it, jsonMap)
            }
    }

    fun createOrder(
        order: OrderModel
    ): Single<Unit> {
        // Stamps no session fields, unlike updateOrder, so the order must already carry its
        // employee and shift. The create mapper runs again inside the error log, so the logged
        // JSON is a fresh mapping of the same order.
        return api.createOrder(OrderPostCreateMapper().apply(order))
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it, Gson().toJson(
                    OrderPostCreateMapper().apply(order)))
            }
    }

    fun updateOrder(
        order: OrderModel
    ): Single<Unit> {
        // Mutates the caller's order in place, overwriting employee, name and shift with the
        // current session before mapping. The caller keeps these changes even if the request
        // fails.
        order.employeeID = session.ID
        order.employeeName = session.name
        order.shiftID = session.shiftID
        val request = OrderPostUpdateMapper().apply(order)
        return api.updateOrder(order.id, request)
            .map(GetData())
            .doOnError {
                // The log serialises the request already built above, so it matches exactly what
                // was sent.
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it, Gson().toJson(request))
            }
    }

    fun updateOrderItems(
        order: OrderModel
    ): Single<Unit> {
        // Sends only what OrderItemPostMapper takes from the order. No session fields are stamped
        // here.
        val request = OrderItemPostMapper().apply(order)
        return api.updateOrderItems(order.id, request)
            .map(GetData())
            .doOnError {
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it, Gson().toJson(request))
            }
    }

    fun updateOrderStatus(
        orderID: String,
        status: String
    ): Single<Unit> {
        // The status change is attributed to the current session's employee and shift, not to
        // whoever is recorded on the order.
        val orderStatus = OrderStatusBodyRequest(
            employeeID = session.ID,
            employeeName = session.name,
            status = status,
            shiftID = session.shiftID
        )
        return api.updateOrderStatus(orderID, orderStatus)
            .map(GetData())
            .doOnError {
                val jsonMap = JsonObject().apply {
                    addProperty("order_id", orderID)
                }
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it, jsonMap)
            }
    }

    /**
     * Each empty argument is replaced on its own: createdAt by the NTP time formatted through
     * toDateString, and the creator id and name by the session. For example, createdAt empty,
     * createdById "e1" and createdByName empty give the NTP time, "e1" and the session name. Notes
     * pass through unchanged, even when empty.
     */
    private fun refundBodyRequest(createdAt: String, createdById: String, createdByName: String, notes: String) =
        RefundBodyRequest(
            createdAt = if (createdAt.isEmpty()) ntpClock.getTimeMillis().toDateString() else createdAt,
            createdByID = if (createdById.isEmpty()) session.ID else createdById,
            createdByName = if (createdByName.isEmpty()) session.name else createdByName,
            notes = notes
        )

    /**
     * Refunds the order through the API and stores the refund in cache;
     * empty creator fields fall back to the current time and session user.
     * */
    fun refundOrder(
        createdAt: String = "",
        createdById: String = "",
        createdByName: String = "",
        orderId: String,
        notes: String,
        isSavedOrder: Boolean = false
    ): Single<Unit> {
        // The request is built once and reused for the API call, both cache writes and the error
        // log, so each path stores identical refund fields.
        val refundOrderRequest = refundBodyRequest(createdAt, createdById, createdByName, notes)
        return api.refundOrder(orderId, refundOrderRequest)
            .map(GetData())
            .flatMap {
                // The server accepted the refund, so the cache row is marked refunded with sync
                // true.
                refundOrderCache(
                    orderId = orderId,
                    refund = refundOrderRequest,
                    isSync = true,
                    isSavedOrder = isSavedOrder
                )
            }
            .onErrorResumeNext { error ->
                val jsonMap = JsonObject().apply {
                    // The log uses its own key names and trims the notes, while the cache write
                    // below stores the notes as given.
                    addProperty("trx_id", orderId)
                    addProperty("status", "refund")
                    addProperty("refund_by_id", refundOrderRequest.createdByID)
                    addProperty("refund_by", refundOrderRequest.createdByName)
                    addProperty("refund_reason", refundOrderRequest.notes.trim())
                    addProperty("refund_at", refundOrderRequest.createdAt)
                }
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, error, jsonMap)
                // Any API failure is swallowed here, whether the device is offline or the server
                // rejected the request. The refund is still written locally with sync false and
                // the Single succeeds, so callers cannot tell from the result whether the server
                // accepted it. Only a failure of this cache write reaches the subscriber.
                refundOrderCache(
                    orderId = orderId,
                    refund = refundOrderRequest,
                    isSync = false,
                    isSavedOrder = isSavedOrder
                )
            }
    }

    fun cancelOrder(
        orderID: String,
        notes: String = ""
    ): Single<Unit> {
        // Notes default to empty, and the cancel is attributed to the session employee.
        val cancelOrderRequest = OrderCancelBodyRequest(
            employeeID = session.ID,
            employeeName = session.name,
            notes = notes
        )
        return api.cancelOrder(orderID, cancelOrderRequest)
            .map(GetData())
            .doOnError {
                val jsonMap = JsonObject().apply {
                    addProperty("order_id", orderID)
                    // The whole request body is nested as one JSON string under the body key
                    // rather than as separate keys.
                    addProperty("body", Gson().toJson(cancelOrderRequest))
                }
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it, jsonMap)
            }
    }

    fun getOrderStatusHistory(
        orderId: String
    ): Single<List<OrderStatusHistoryModel>> {
        // The list mapper is applied to it.data inside the lambda, so an empty data list maps to
        // an empty result rather than an error.
        return api.getOrderStatusHistory(orderId)
            .map(GetData())
            .map { OrderHistoryStatusResponseListMapper().apply(it.data) }
            .doOnError {
                val jsonMap = JsonObject().apply {
                    addProperty("order_id", orderId)
                }
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it, jsonMap)
            }
    }


    /**
     * The default joins every saved-order status with commas; for example, statuses A and B become
     * "A,B". The outlet always comes from the session, not from a parameter.
     */
    fun getSavedOrderCount(
        statuses: String = ORDER_STATUS.SAVED_ORDER.joinToString(separator = ",")
    ): Single<Int> {
        // Only the count field of the unwrapped response is returned.
        return api.getSavedOrderCount(statuses, session.outletID)
            .map(GetData())
            .map { it.count }
            .doOnError {
                val jsonMap = JsonObject().apply {
                    addProperty("statuses", statuses)
                }
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it, jsonMap)
            }
    }

    fun sendReceiptWA(id: String, phone: String): Single<Unit> {
        // The receipt is addressed by order id, and the phone is sent as given with no format
        // check here.
        return api.sendReceiptWA(id, SendReceiptWhatsAppBody(phone))
            .map(GetData())
            .doOnError {
                val jsonMap = JsonObject().apply {
                    addProperty("id", id)
                    addProperty("phone", phone)
                }
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it, jsonMap)
            }
    }

    fun sendReceiptEmail(id: String, email: String): Single<Unit> {
        // Same shape as the WhatsApp call, with the email sent as given and logged on failure.
        return api.sendReceiptEmail(id, SendReceiptEmailBody(email))
            .map(GetData())
            .doOnError {
                val jsonMap = JsonObject().apply {
                    addProperty("id", id)
                    addProperty("email", email)
                }
                TimberUtil.customLogErrorAPI(this::class.java.simpleName, it, jsonMap)
            }
    }
    //endregion

    //region cache
    @Deprecated("use SyncInteractor instead")
    private fun syncRefundOffline(order: OrdersQueryModel): Single<OrderModel> {
        // Replays a refund stored in the cache to the API, rebuilding the request from the cached
        // refund fields. refundBodyRequest fills any empty field with the NTP time or the session
        // user.
        val refund = order.order.orderRefund
        return api.refundOrder(order.order.id, refundBodyRequest(refund.refundAt, refund.refundById, refund.refundBy, refund.reason))
            .map(GetData())
            .flatMap {
                // Every failure is swallowed, whether of the API call or of marking the row
                // synced, and the cached order is returned mapped. A failed API call leaves the
                // sync flag unchanged, and the caller always gets a value.
                updateOrderSync(
                    orderID = order.order.id,
                    sync = true
                ).flatMap { Single.just(OrderQueryMapper().apply(order)) }.onErrorResumeNext { Single.just(OrderQueryMapper().apply(order)) }
            }.onErrorResumeNext { Single.just(OrderQueryMapper().apply(order)) }
    }

    /**
     * Reconciles the session outlet's cached close-bill orders with the server one at a time.
     * concatMap makes each order finish before the next starts. The config flag is_sync_all_order
     * chooses between every such order and only the unsynced ones.
     */
    @Deprecated("use SyncInteractor instead")
    fun syncOrder(): Single<List<OrderModel>> {
        // The source is fixed to cashier_close_bill, so orders from other sources are never
        // reconciled by this method.
        return (if (firebaseConfig.getBoolean("is_sync_all_order")) orderRepository.getAllOrdersBySource(session.outletID, "cashier_close_bill") else orderRepository.getUnsyncOrdersBySource(session.outletID, "cashier_close_bill"))
            .toObservable()
            .concatMapIterable { it }
            .concatMapSingle { order ->
                getOrderStatus(order.order.id)
                    .flatMap { cloudOrder ->
                        when {
                            // success & refund process
                            cloudOrder.status.statusSuccess() && order.order.status.statusRefunded() -> syncRefundOffline(order)
                            // The cloud has succeeded while the app still shows processing, so the
                            // cached status becomes succeed. Like every branch, the result is then
                            // replaced by the originally queried order, so the emitted list shows
                            // values from before the update.
                            cloudOrder.status.statusSuccess() && order.order.status.statusProcessing() -> updateOrderStatusCache(order.order.id, "succeed")
                            // refunded in cloud but only success in app
                            cloudOrder.status.statusRefunded() && order.order.status.statusSuccess() -> updateOrderStatusCache(order.order.id, "refunded")
                            // success in cloud and in app
                            cloudOrder.status.statusSuccess() && order.order.status.statusSuccess() -> updateOrderSync(order.order.id, true)
                            else -> Single.just(OrderQueryMapper().apply(order))
                        }.flatMap { Single.just(OrderQueryMapper().apply(order)) }
                    }.onErrorResumeNext { error ->
                        val fullError = error.fullError
                        // Only a not-found error with code order_not_found triggers re-creation.
                        // Any other error, including being offline, keeps the order as it is for a
                        // later run.
                        if (fullError is HttpNotFoundError && fullError.code == "order_not_found") {
                            when {
                                // A succeeded order missing on the server is created and marked
                                // synced. Its payment is then fetched from the API or, if that
                                // fails, read from the cache and created remotely.
                                order.order.status.statusSuccess() -> createOrder(OrderQueryMapper().apply(order)).flatMap { updateOrderSync(order.order.id, true) }.flatMap {
                                    paymentInteractor.getPaymentAPIByOrderId(order.order.id).onErrorResumeNext {
                                        paymentInteractor.getPaymentCacheByOrderId(order.order.id).flatMap {
                                            paymentInteractor.createPayment(it).map { _ -> it }
                                        }
                                    }
                                }
                                // A refunded order missing on the server is created, then its
                                // payment is ensured from the API or the cache, and only after
                                // that is the refund replayed through syncRefundOffline.
                                order.order.status.statusRefunded() -> createOrder(OrderQueryMapper().apply(order)).flatMap {
                                    paymentInteractor.getPaymentAPIByOrderId(order.order.id)
                                        .flatMap { syncRefundOffline(order) }
                                        .onErrorResumeNext {
                                            paymentInteractor.getPaymentCacheByOrderId(order.order.id).flatMap {
                                                paymentInteractor.createPayment(it)
                                                    .flatMap { syncRefundOffline(order) }
                                            }
                                        }
                                }
                                else -> Single.just(OrderQueryMapper().apply(order))
                            }.flatMap { Single.just(OrderQueryMapper().apply(order)) }
                        } else Single.just(OrderQueryMapper().apply(order))
                    }
            }
            .toList()
            .onErrorResumeNext {
                // An error that escapes the per-order handlers ends the whole run with an empty
                // list, so results of orders already processed are discarded. An empty cache query
                // is not logged.
                if (it !is EmptyResultSetException) TimberUtil.customLogError(this::class.java.simpleName, it)
                Single.just(listOf<OrderModel>())
            }
    }

    /**
     * Assigns a queue number when needed, writes the order to the cache, and re-reads it so the
     * caller gets the stored form. If numbering or the first insert fails, the original order
     * object is inserted instead. It may already hold a number assigned before the failure. A
     * failure of that insert or of the re-read propagates.
     */
    private fun updateOrderWithQueueNumber(order: OrderModel): Single<OrderModel> {
        return prepareNewOrderQueue(order)
            .flatMap { createOrderCache(listOf(it)) }
            .onErrorResumeNext {
                createOrderCache(listOf(order))
            }
            .flatMap { getOrderCacheById(order.id) }
    }

    // sync flow starts with getting the order from cache, then checks whether it exists in the API
    fun createAndGetOrderWithSync(order: OrderModel): Single<Unit> {
        // Cache-hit path: the cached order is renumbered if needed, then its presence on the
        // server decides the next step. If it is found, the row is marked synced. If the device is
        // offline, sync is set false. Otherwise the order is created remotely, and a failed create
        // sets sync false, while a successful create returns without setting the flag.
        return getOrderCacheById(order.id).flatMap {
            updateOrderWithQueueNumber(it).flatMap { updatedOrder ->
                getOrderAPIById(updatedOrder.id)
                    // order is exists in database
                    .flatMap { updateOrderSync(updatedOrder.id, true) }
                    // order is not exists in database
                    .onErrorResumeNext { error ->
                        // if error is no internet
                        if (error.fullError is NoInternetException) updateOrderSync(updatedOrder.id, false)
                        else createOrder(updatedOrder).onErrorResumeNext { updateOrderSync(updatedOrder.id, false) }
                    }
            }
        }.onErrorResumeNext {
            // order is not in cache
            getOrderAPIById(order.id)
                .flatMap {
                    // This fallback also runs when any step of the cache-hit path fails, not only
                    // on a cache miss. If the server has the order, its server copy is cached,
                    // numbered if needed, and marked synced.
                    updateOrderWithQueueNumber(it).flatMap { updateOrderSync(order.id, true) }
                }
                .onErrorResumeNext {
                    // Reached when neither source has the order or the server read failed. The
                    // given order is cached and created remotely, and a failed create is recorded
                    // as sync false even when the device is offline.
                    updateOrderWithQueueNumber(order).flatMap { createOrder(it).onErrorResumeNext { updateOrderSync(order.id, false) } }
                }
        }
    }

    /**
     * Writes the cache first, then calls the API. Queue numbering mutates the given order in
     * place, so createOrder later sends the same object, including any assigned orderName. A
     * failed create marks the row unsynced and the Single succeeds, while a failed fallback insert
     * propagates.
     */
    fun createOrderCacheAndAPI(order: OrderModel): Single<Unit> {
        return prepareOrderQueue(order)
            .flatMap { createOrderCache(listOf(it)) }
            .onErrorResumeNext {
                createOrderCache(listOf(order))
            }
            .flatMap {
                createOrder(order)
                    .onErrorResumeNext { updateOrderSync(order.id, false) }
            }
    }

    /**
     * Only close-bill orders are numbered, and only when the receipt setting enables queues. A
     * failure to read the setting counts as disabled. Unlike prepareNewOrderQueue, an existing
     * orderName is overwritten.
     */
    private fun prepareOrderQueue(order: OrderModel): Single<OrderModel> {
        return if (order.source == "cashier_close_bill") {
            receiptInteractor.getReceiptSetting()
                .map { it.isQueue }
                .onErrorReturn { false }
                .flatMap {
                    if (it) {
                        // The number is written into the order before updateReceiptQueue runs. If
                        // that update fails, the order already holds the number while the error
                        // propagates.
                        receiptInteractor.getQueueNumber()
                            .map { queue -> order.orderName = queue }
                            .flatMap { receiptInteractor.updateReceiptQueue() }
                            .map { order }
                    }
                    else Single.just(order)
                }
        } else Single.just(order)
    }

    private fun prepareNewOrderQueue(order: OrderModel): Single<OrderModel> {
        return if (order.source == "cashier_close_bill") {
            receiptInteractor.getReceiptSetting()
                .map { it.isQueue }
                .onErrorReturn { false }
                .flatMap {
                    // Keeps any orderName already set, so an order passed through twice is
                    // numbered once. For example, orderName "5" stays "5" even with queues on.
                    if (it && order.orderName.isEmpty()) {
                        receiptInteractor.getQueueNumber()
                            .map { queue -> order.orderName = queue }
                            .flatMap { receiptInteractor.updateReceiptQueue() }
                            .map { order }
                    }
                    else Single.just(order)
                }
        } else Single.just(order)
    }

    fun createOrderCalculationAndPayment(
        order: OrderModel,
        paymentCheckout: PaymentCheckoutModel
    ): Single<PaymentModel> {
        // The mapper is constructed with the NTP date-time, and the order contributes only its id.
        val paymentModel = CreatePaymentToModelMapper(ntpClock.getDateTime()).apply(paymentCheckout, order.id)
        // The payment is cached unsynced, then sent through createPaymentAndSync. Errors from
        // either step propagate.
        return paymentInteractor.createPaymentCache(paymentModel, syncStatus = false).flatMap {
            paymentInteractor.createPaymentAndSync(paymentModel)
        }
    }

    fun createPaymentCacheAndAPIWithSync(
        order: OrderModel,
        paymentCheckout: PaymentCheckoutModel
    ): Single<PaymentModel> {
        val paymentModel = CreatePaymentToModelMapper(ntpClock.getDateTime()).apply(paymentCheckout, order.id)
        // The payment is cached unsynced first. No internet rethrows, leaving
        // only the unsynced cache row. Any other create error is treated as the payment already
        // existing in the cloud, so it is fetched and updated with this checkout.
        return paymentInteractor.createPaymentCache(paymentModel, syncStatus = false).flatMap {
            paymentInteractor.createPaymentAndSync(paymentModel)
                .onErrorResumeNext { error ->
                    // if error is no internet
                    if (error.fullError is NoInternetException) throw error
                    // Reached only for errors that are not about the network. The cloud payment
                    // for this order is fetched and UpdatePaymentToModelMapper merges the checkout
                    // into it. If that fetch fails, its error propagates.
                    paymentInteractor.getPaymentAPIByOrderId(order.id)
                        .flatMap {
                            UpdatePaymentToModelMapper().apply(paymentCheckout, it).let { mapped ->
                                paymentInteractor.updatePaymentAndSync(mapped)
                            }
                        }
                }
        }
    }

    fun createPaymentCacheAndAPI(
        order: OrderModel,
        paymentCheckout: PaymentCheckoutModel
    ): Single<PaymentModel> {
        val paymentModel = CreatePaymentToModelMapper(ntpClock.getDateTime()).apply(paymentCheckout, order.id)
        // Calls the API first and writes no unsynced row. If createPayment fails, nothing is
        // cached and the error propagates. On success the cache row is written as synced, and the
        // locally built model is returned rather than the API result.
        return paymentInteractor.createPayment(paymentModel).flatMap {
            paymentInteractor.createPaymentCache(paymentModel, syncStatus = true).flatMap { Single.just(paymentModel) }
        }
    }

    fun updateOrderCalculationAndPayment(
        paymentCheckout: PaymentCheckoutModel,
        payment: PaymentModel
    ): Single<PaymentModel> {
        // The mapping runs eagerly, outside the Single, so the same model is used by both writes
        // and by every fallback.
        val mapped = UpdatePaymentToModelMapper().apply(paymentCheckout, payment)
        // The cache is updated unsynced, then the API is called. Any failure of either step is
        // swallowed and the mapped model returned, so the Single never errors and callers cannot
        // tell what was stored.
        return paymentInteractor.updatePaymentCache(mapped, syncStatus = false)
            .flatMap {
                paymentInteractor.updatePaymentAndSync(mapped)
                    .onErrorResumeNext { Single.just(mapped) }
            }
            .onErrorResumeNext { Single.just(mapped) }
    }

    fun updatePaymentCacheAndAPIWithSync(
        paymentCheckout: PaymentCheckoutModel,
        payment: PaymentModel
    ): Single<PaymentModel> {
        val paymentModel = UpdatePaymentToModelMapper().apply(paymentCheckout, payment)
        return paymentInteractor.updatePaymentCache(paymentModel, syncStatus = false).flatMap {
            paymentInteractor.updatePaymentAndSync(paymentModel)
                .onErrorResumeNext { error ->
                    // if error is no internet
                    if (error.fullError is NoInternetException) throw error
                    // A failed update that is not about the network is handled by creating the
                    // payment instead. If that create also fails, the payment is cached again
                    // unsynced and the model returned. Offline errors propagate and leave the
                    // unsynced cache row.
                    paymentInteractor.createPaymentAndSync(paymentModel).flatMap { Single.just(paymentModel) }.onErrorResumeNext {
                        paymentInteractor.createPaymentCache(paymentModel, syncStatus = false).flatMap { Single.just(paymentModel) }
                    }
                }
        }
    }

    fun updatePaymentCacheAndAPI(
        paymentCheckout: PaymentCheckoutModel,
        payment: PaymentModel
    ): Single<PaymentModel> {
        val paymentModel = UpdatePaymentToModelMapper().apply(paymentCheckout, payment)
        // Mirror of createPaymentCacheAndAPI for updates: the API goes first, and the cache is
        // marked synced only after it succeeds.
        return paymentInteractor.updatePayment(paymentModel).flatMap {
            paymentInteractor.updatePaymentCache(paymentModel, syncStatus = true).flatMap { Single.just(paymentModel) }
        }
    }

    fun updatePaymentWithOrderSource(
        paymentCheckout: PaymentCheckoutModel,
        payment: PaymentModel,
        orderSource: String,
    ): Single<PaymentModel> {
        val paymentModel = UpdatePaymentToModelMapper().apply(paymentCheckout, payment)
        // The order source picks the path. Close-bill orders go to the cache unsynced and then to
        // the API, while any other source goes only to the API. Both paths swallow API failures
        // and return the mapped model, but a close-bill cache failure propagates.
        return when (orderSource) {
            "cashier_close_bill" -> {
                paymentInteractor.updatePaymentCache(paymentModel, syncStatus = false).flatMap {
                    paymentInteractor.updatePaymentAndSync(paymentModel).onErrorResumeNext { Single.just(paymentModel) }
                }
            }
            else -> { // call API
                paymentInteractor.updatePayment(paymentModel)
                    .flatMap { Single.just(paymentModel) }
                    .onErrorResumeNext { Single.just(paymentModel) }
            }
        }
    }

    fun getOrderCache(
        outletID: String,
        fromDate: String? = null,
        toDate: String? = null,
        statuses: String
    ): Single<List<OrderModel>> {
        // Statuses arrive comma-separated and are split into a list for the repository; for
        // example, "succeed,refunded" becomes two entries.
        return orderRepository.getOrders(
            outletID = outletID,
            fromDate = fromDate?.toUTCDateString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", ntpClock.getDate()),
            toDate = toDate?.toUTCDateString("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", ntpClock.getDate()),
            statuses = statuses.split(",")
        )
            .map(OrderQueryListMapper())
            .doOnError {
                // An empty result is treated as a normal outcome and not logged, but it still
                // reaches the subscriber as an error.
                if (it !is EmptyResultSetException) {
                    val jsonMap = JsonObject().apply {
                        addProperty("outlet_id", outletID)
                        addProperty("from_date", fromDate)
                        addProperty("to_date", toDate)
                        addProperty("statuses", statuses)
                    }
                    TimberUtil.customLogError(this::class.java.simpleName, it, jsonMap)
                }
            }
    }

    fun getOrderCacheById(
        orderId: String,
        logErrorEnabled: Boolean = false
    ): Single<OrderModel> {
        return orderRepository.getOrderCacheById(orderId)
            .map(OrderQueryMapper())
            .doOnError {
                // logErrorEnabled forces even empty results to be logged. By default a missing
                // order is silent, which matters because several flows here use this lookup to
                // test whether an order exists.
                if (logErrorEnabled || it !is EmptyResultSetException) {
                    val jsonMap = JsonObject().apply {
                        addProperty("outlet_id", orderId)
                    }
                    TimberUtil.customLogError(this::class.java.simpleName, it, jsonMap)
                }
            }
    }

    private fun createOrderCache(orders: List<OrderModel>): Single<Unit> {
        // The models are mapped to insert rows once, and those rows are reused for the log. Errors
        // propagate to the composite flows, which choose their own fallbacks.
        val orderInserts = OrderInsertListMapper().apply(orders)
        return orderRepository.createOrder(orderInserts)
            .doOnError {
                TimberUtil.customLogError(this::class.java.simpleName, it, Gson().toJson(orderInserts))
            }
    }

    fun getOrderItemChanged(orderID: String): Single<List<OrderItemChangedModel>> {
        return orderRepository.getOrderItemChanged(orderID)
            .map(OrderItemChangedToModelsMapper())
            .doOnError {
                if (it !is EmptyResultSetException) {
                    val jsonMap = JsonObject().apply {
                        addProperty("outlet_id", orderID)
                    }
                    TimberUtil.customLogError(this::class.java.simpleName, it, jsonMap)
                }
            }
    }

    private fun getOrderItemChangedWithStatus(
        orderID: String,
        productID: String,
        crossedVariantID: String,
        status: String
    ): Single<OrderItemChangedModel> {
        return orderRepository.getOrderItemChangedWithStatus(
            orderID,
            productID,
            crossedVariantID,
            status
        )
            .map(OrderItemChangedToModelMapper())
            .doOnError {
                if (it !is EmptyResultSetException) {
                    val jsonMap = JsonObject().apply {
                        addProperty("order_id", orderID)
                        addProperty("product_id", productID)
                        addProperty("crossed_variant_id", crossedVariantID)
                        addProperty("status", status)
                    }
                    TimberUtil.customLogError(this::class.java.simpleName, it, jsonMap)
                }
            }
    }

    /**
     * Items without a product id are matched by product name instead of by product and variant
     * ids, with status as part of the key in both lookups.
     */
    private fun getOrderItemChangedManualWithStatus(
        orderID: String,
        productName: String,
        status: String
    ): Single<OrderItemChangedModel> {
        return orderRepository.getOrderItemChangedManualWithStatus(
            orderID,
            productName,
            status
        )
            .map(OrderItemChangedToModelMapper())
            .doOnError {
                if (it !is EmptyResultSetException) {
                    val jsonMap = JsonObject().apply {
                        addProperty("order_id", orderID)
                        addProperty("product_name", productName)
                        addProperty("status", status)
                    }
                    TimberUtil.customLogError(this::class.java.simpleName, it, jsonMap)
                }
            }
    }

    fun createAndUpdateOrderItemChanged(itemChangedModel: OrderItemChangedModel): Single<Unit> {
        // Update-or-insert by lookup: an item with an empty productId is found by name, and any
        // other item by product and variant. A found row gets its quantity increased, so a stored
        // 2 plus an incoming 3 becomes 5. Any error, not only a missing row, leads to inserting a
        // new row, including a failed quantity update.
        return (if (itemChangedModel.productId.isEmpty()) getOrderItemChangedManualWithStatus(itemChangedModel.orderId, itemChangedModel.productName, itemChangedModel.status) else getOrderItemChangedWithStatus(itemChangedModel.orderId, itemChangedModel.productId, itemChangedModel.crossedVariantID, itemChangedModel.status))
            .flatMap { updateOrderItemChanged(it.id ?: "", itemChangedModel.qty + it.qty) }
            .onErrorResumeNext { createOrderItemChanged(itemChangedModel) }
    }

    private fun createOrderItemChanged(itemChangedModel: OrderItemChangedModel): Single<Unit> {
        val itemChangedCache = OrderItemChangedToCacheMapper().apply(itemChangedModel)
        return orderRepository.insertOrderItemChanged(itemChangedCache)
            .doOnError {
                TimberUtil.customLogError(this::class.java.simpleName, it, Gson().toJson(itemChangedCache))
            }
    }

    private fun updateOrderItemChanged(id: String, qty: Int): Single<Unit> {
        return orderRepository.updateOrderItemChanged(id, qty)
            .doOnError {
                val jsonMap = JsonObject().apply {
                    addProperty("id", id)
                    addProperty("qty", qty)
                }
                TimberUtil.customLogError(this::class.java.simpleName, it, jsonMap)
            }
    }

    fun deleteOrderItemChanged(): Single<Unit> {
        return orderRepository.deleteOrderItemChanged()
            .doOnError {
                TimberUtil.customLogError(this::class.java.simpleName, it)
            }
    }

    private fun updateOrderStatusCache(orderID: String, status: String): Single<Unit> {
        // Writes only the status. No sync flag is passed in this call.
        return orderRepository.updateOrderStatusCache(orderID, status)
            .doOnError {
                val jsonMap = JsonObject().apply {
                    addProperty("order_id", orderID)
                    addProperty("status", status)
                }
                TimberUtil.customLogError(this::class.java.simpleName, it, jsonMap)
            }
    }

    fun updateOrderStatusCacheAndUnsync(orderID: String, status: String): Single<Unit> {
        // If the status write fails, the order is marked unsynced instead, and even a failure of
        // that is swallowed, so the Single always succeeds. A successful status write passes no
        // sync flag.
        return updateOrderStatusCache(orderID, status)
            .onErrorResumeNext { updateOrderSync(orderID, false).onErrorResumeNext { Single.just(Unit) } }
    }

    fun cancelOrderAndCacheSync(orderID: String, notes: String): Single<Unit> {
        // The cache is updated only after the server accepts the cancel. A server error propagates
        // with the cache untouched, while a later cache error is ignored.
        return cancelOrder(orderID, notes)
            .flatMap { cancelOrderCache(orderID, notes).onErrorResumeNext { Single.just(Unit) } }
    }

    private fun updateOrderSync(orderID: String, sync: Boolean): Single<Unit> {
        // The composite flows pass true here after a confirmed server write and false after a
        // failed or skipped one.
        return orderRepository.updateOrderSync(orderID, sync)
            .doOnError {
                val jsonMap = JsonObject().apply {
                    addProperty("order_id", orderID)
                    addProperty("sync", sync)
                }
                TimberUtil.customLogError(this::class.java.simpleName, it, jsonMap)
            }
    }

    private fun cancelOrderCache(orderID: String, notes: String): Single<Unit> {
        return orderRepository.cancelOrderStatusCache(orderID, notes)
            .doOnError {
                val jsonMap = JsonObject().apply {
                    addProperty("order_id", orderID)
                    addProperty("notes", notes)
                }
                TimberUtil.customLogError(this::class.java.simpleName, it, jsonMap)
            }
    }

    private fun refundOrderCache(
        orderId: String,
        refund: RefundBodyRequest,
        isSync: Boolean = true,
        isSavedOrder: Boolean = false
    ): Single<Unit> {
        // The status is always written as refunded. Sync comes from isSync, which refundOrder sets
        // to true after the API accepted the refund and false otherwise.
        return orderRepository.refundOrderCache(
            notes = refund.notes,
            createdAt = refund.createdAt,
            createdAtById = refund.createdByID,
            createdAtBy = refund.createdByName,
            orderId = orderId,
            status = "refunded",
            sync = isSync
        )
            .doOnError {
                val jsonMap = JsonObject().apply {
                    addProperty("order_id", orderId)
                    addProperty("is_sync", isSync)
                    addProperty("is_saved_order", isSavedOrder)
                    addProperty("body", Gson().toJson(refund))
                }
                TimberUtil.customLogError(this::class.java.simpleName, it, jsonMap)
            }
    }

    fun deleteAllOrderCalculations(): Single<Unit> {
        return orderRepository.deleteAllOrderCalculations().doOnError {
            TimberUtil.customLogError(this::class.java.simpleName, it)
        }
    }

    /**
     * Both public entry points share calculateProductStock and differ only in the function that
     * derives the new stock from the current stock and the quantity.
     */
    fun calculateRefundedProductStock(orderId: String) = calculateProductStock(orderId, CalculateRefundedProductStockLambda)
    fun calculatePurchasedProductStock(orderId: String) = calculateProductStock(orderId, CalculatePurchasedProductStockLambda)
    /**
     * Emits one Unit per order item whose variant stock was updated. Because flatMap lets item
     * updates interleave, emission order need not follow item order. The first item whose variant
     * is missing or untracked ends the stream with an error, and stock already updated for earlier
     * items stays written.
     */
    private fun calculateProductStock(orderId: String, calcFn: (stock: Long, qty: Int) -> Long): Observable<Unit> { // return observable Unit per productVariantStock
        return getOrderCacheById(orderId)
            .flattenAsObservable { it.orderItems }
            .flatMap {
                // Each of the three sources yields one value, so zip emits exactly once per item,
                // pairing the cached product with the item's variant id and quantity.
                Observable.zip(
                    productManagementInteractor.getProductDetailCache(it.productID).toObservable(),
                    Observable.just(it.crossedVariantID),
                    Observable.just(it.quantity)
                ) { product, crossedVariantID, quantity ->
                     Triple(
                        product.crossedVariantOptions.find { it.id == crossedVariantID }?.takeIf { it.trackStock }?.run {
                            // The new stock comes from the variant's current stock and the item
                            // quantity, computed by the function chosen in the public entry point.
                            calcFn(stock, quantity)
                        } ?: run {
                            // Thrown inside the zip function after being logged, so it surfaces as
                            // an error of the returned Observable.
                            val err = Throwable("product id not found / stock not tracked")
                            TimberUtil.customLogError(this::class.java.simpleName, err)
                            throw err
                        },
                        crossedVariantID,
                        product.id
                    )
                }.flatMap { (newStock, productVariantID, productID) ->
                    productManagementInteractor.updateProductVariantStock(newStock, productVariantID, productID).toObservable()
                }
            }
    }

    fun insertSyncCache(): Single<Unit> {
        // The current NTP time in milliseconds is stored in lastSync.
        return userRepository.insertSyncCache(SyncCache(
            lastSync = ntpClock.getTimeInMillis()
        ))
            .doOnError { TimberUtil.customLogError(this::class.java.simpleName, it) }
    }
    //endregion
}
