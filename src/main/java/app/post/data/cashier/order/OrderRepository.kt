/*
 * Declares the order store the cashier works through. It writes new transactions and reads orders
 * by outlet, date range, status or source. It records per-item changes, and moves orders through
 * status, cancel, refund and sync-flag updates. Every call hands back an RxJava Single, so results
 * and errors reach the caller through it. The @Throws annotations make ExecutionException and
 * InterruptedException visible to Java callers as checked exceptions.
 */
package app.post.data.cashier.order

import app.post.data.cashier.order.db.cache.InsertTransactions
import app.post.data.cashier.order.db.cache.OrderItemChangedCache
import app.post.data.cashier.order.db.cache.OrdersQueryModel
import io.reactivex.Single
import java.util.concurrent.ExecutionException

interface OrderRepository {
    @Throws(ExecutionException::class, InterruptedException::class)
    fun createOrder(data: List<InsertTransactions>): Single<Unit>

    @Throws(ExecutionException::class, InterruptedException::class)
    fun countTrx(outletId: String): Single<Int>
    @Throws(ExecutionException::class, InterruptedException::class)
    fun deleteOrderCache(listID: List<String>, outletID: String): Single<Unit>
    @Throws(ExecutionException::class, InterruptedException::class)
    fun deleteOrderByID(listID: List<String>): Single<Unit>
    @Throws(ExecutionException::class, InterruptedException::class)
    fun deleteAllTransaction(): Single<Unit>
    @Throws(ExecutionException::class, InterruptedException::class)
    fun deleteAllSyncedOrder(): Single<Unit>
    @Throws(ExecutionException::class, InterruptedException::class)
    fun deleteAllOrderCalculations(): Single<Unit>

    @Throws(ExecutionException::class, InterruptedException::class)
    fun getOrderCacheById(orderID: String): Single<OrdersQueryModel>
    /**
     * The date bounds default to null so Kotlin callers can omit them. The statuses list has no
     * default and must always be passed.
     */
    @Throws(ExecutionException::class, InterruptedException::class)
    fun getOrdersUnsync(outletID: String, fromDate: String? = null, toDate: String? = null, statuses: List<String>): Single<List<OrdersQueryModel>>
    /**
     * Takes the same filters as getOrdersUnsync. Kotlin defaults are not seen from Java, so a Java
     * caller must pass all four arguments.
     */
    @Throws(ExecutionException::class, InterruptedException::class)
    fun getOrders(
        outletID: String,
        fromDate: String? = null,
        toDate: String? = null,
        statuses: List<String>,
    ): Single<List<OrdersQueryModel>>
    @Throws(ExecutionException::class, InterruptedException::class)
    fun getSyncedOrdersIDWithStatus(status: String): Single<List<String>>
    @Throws(ExecutionException::class, InterruptedException::class)
    fun insertOrderItemChanged(data: OrderItemChangedCache): Single<Unit>
    /**
     * Looks an entry up by product and crossed-variant ids. The manual variant below keys on
     * product name instead.
     */
    @Throws(ExecutionException::class, InterruptedException::class)
    fun getOrderItemChangedWithStatus(orderID: String, productID: String, crossedVariantId: String, status: String): Single<OrderItemChangedCache>
    @Throws(ExecutionException::class, InterruptedException::class)
    fun getOrderItemChangedManualWithStatus(orderID: String, productName: String, status: String): Single<OrderItemChangedCache>
    @Throws(ExecutionException::class, InterruptedException::class)
    fun getOrderItemChanged(orderID: String): Single<List<OrderItemChangedCache>>
    /**
     * Targets one change entry by its own id, not by order id.
     */
    @Throws(ExecutionException::class, InterruptedException::class)
    fun updateOrderItemChanged(id: String, qty: Int): Single<Unit>
    @Throws(ExecutionException::class, InterruptedException::class)
    fun deleteOrderItemChanged(): Single<Unit>
    @Throws(ExecutionException::class, InterruptedException::class)
    fun updateOrderStatusCache(orderID: String, status: String): Single<Unit>
    @Throws(ExecutionException::class, InterruptedException::class)
    fun cancelOrderStatusCache(orderId: String, notes: String): Single<Unit>
    /**
     * Sets or clears the sync flag for a single order. refundOrderCache below takes its own sync
     * value alongside the refund fields.
     */
    @Throws(ExecutionException::class, InterruptedException::class)
    fun updateOrderSync(orderID: String, sync: Boolean): Single<Unit>
    /**
     * Seven positional parameters, five of them String. Named arguments keep notes, createdAt,
     * createdAtById and createdAtBy from being swapped unnoticed.
     */
    @Throws(ExecutionException::class, InterruptedException::class)
    fun refundOrderCache(
        notes: String,
        createdAt: String,
        createdAtById: String,
        createdAtBy: String,
        orderId: String,
        status: String,
        sync: Boolean,
    ): Single<Unit>
    /**
     * Takes the same outlet and source arguments as getAllOrdersBySource below.
     */
    @Throws(ExecutionException::class, InterruptedException::class)
    fun getUnsyncOrdersBySource(outletID: String, source: String): Single<List<OrdersQueryModel>>
    @Throws(ExecutionException::class, InterruptedException::class)
    fun getAllOrdersBySource(outletID: String, source: String): Single<List<OrdersQueryModel>>
}
