/*
 * Exposes the order DAO of the local POSTDatabase to callers as RxJava Single values. DAO calls
 * that return plain values are wrapped in Single.fromCallable, so the work runs only on
 * subscription, on whatever scheduler the subscriber picks. A DAO exception then arrives as
 * onError instead of being thrown to the caller. DAO methods that already return a Single are
 * passed through unwrapped. The class holds no state of its own beyond the database reference.
 */
package app.post.data.cashier.order

import app.post.data.cashier.order.db.cache.InsertTransactions
import app.post.data.cashier.order.db.cache.OrderItemChangedCache
import app.post.data.cashier.order.db.cache.OrdersQueryModel
import app.post.data.core.db.POSTDatabase
import io.reactivex.Single

/**
 * Every method goes to db.orderDAO(), so the repository has no cache or lock of its own.
 */
class OrderRepositoryImpl(
    private val db: POSTDatabase
) : OrderRepository {

    override fun createOrder(data: List<InsertTransactions>): Single<Unit> {
        // Nothing touches the database until subscription, and each new subscription inserts the
        // data again.
        return Single.fromCallable {
            db.orderDAO().crateOrder(data)
        }
    }

    override fun insertOrderItemChanged(data: OrderItemChangedCache): Single<Unit> {
        return Single.fromCallable {
            db.orderDAO().insertOrderItemChanged(data)
        }
    }

    override fun updateOrderItemChanged(id: String, qty: Int): Single<Unit> {
        return Single.fromCallable {
            db.orderDAO().updateOrderItemChanged(id, qty)
        }
    }

    override fun updateOrderStatusCache(orderID: String, status: String): Single<Unit> {
        return Single.fromCallable {
            db.orderDAO().updateOrderStatusCache(orderID, status)
        }
    }

    override fun cancelOrderStatusCache(orderId: String, notes: String): Single<Unit> {
        return Single.fromCallable {
            db.orderDAO().cancelOrderStatusCache(orderId, notes)
        }
    }

    override fun updateOrderSync(orderID: String, sync: Boolean): Single<Unit> {
        // The orderID and sync flag are forwarded unchanged.
        return Single.fromCallable {
            db.orderDAO().updateOrderSync(orderID, sync)
        }
    }

    override fun refundOrderCache(
        notes: String,
        createdAt: String,
        createdAtById: String,
        createdAtBy: String,
        orderId: String,
        status: String,
        sync: Boolean
    ): Single<Unit> {
        // The seven refund fields are forwarded to the DAO positionally, in the same order as the
        // parameters.
        return Single.fromCallable {
            db.orderDAO().refundOrderCache(
                notes, createdAt, createdAtById, createdAtBy, orderId, status, sync
            )
        }
    }

    override fun deleteOrderItemChanged(): Single<Unit> {
        return Single.fromCallable {
            db.orderDAO().deleteOrderItemChanged()
        }
    }

    override fun deleteAllOrderCalculations(): Single<Unit> {
        return Single.fromCallable {
            db.orderDAO().deleteAllOrderCalculations()
        }
    }

    override fun deleteOrderCache(listID: List<String>, outletID: String): Single<Unit> {
        // Unlike deleteOrderByID, this call also scopes the deletion by outletID.
        return Single.fromCallable {
            db.orderDAO().deleteOrderCache(listID, outletID)
        }
    }

    override fun deleteOrderByID(listID: List<String>): Single<Unit> {
        return Single.fromCallable {
            db.orderDAO().deleteOrderByID(listID)
        }
    }

    override fun deleteAllSyncedOrder(): Single<Unit> {
        // The four status groups are deleted one after another, because each map runs only after
        // the previous DAO call has returned. If one call throws, the later statuses are skipped
        // and the Single errors, and this method does not roll back the earlier deletions. Synced
        // orders with any other status are left in place.
        return Single.fromCallable {
            db.orderDAO().deleteSyncedOrdersWithStatus("succeed")
        }.map {
            db.orderDAO().deleteSyncedOrdersWithStatus("cancelled")
        }.map {
            db.orderDAO().deleteSyncedOrdersWithStatus("refunded")
        }.map {
            db.orderDAO().deleteSyncedOrdersWithStatus("processing_order")
        }
    }

    override fun deleteAllTransaction(): Single<Unit> {
        return Single.fromCallable {
            db.orderDAO().deleteAllTransaction()
        }
    }

    override fun countTrx(outletId: String): Single<Int> {
        // The DAO count comes back as the Single's Int value for the given outlet.
        return Single.fromCallable {
            db.orderDAO().countTrx(outletId)
        }
    }

    override fun getOrders(
        outletID: String,
        fromDate: String?,
        toDate: String?,
        statuses: List<String>
    ): Single<List<OrdersQueryModel>> {
        // The DAO already returns a Single, so no fromCallable is needed. The nullable fromDate
        // and toDate are forwarded as they are, as is the statuses list.
        return db.orderDAO().getOrders(outletID, fromDate, toDate, statuses)
    }

    override fun getOrdersUnsync(
        outletID: String,
        fromDate: String?,
        toDate: String?,
        statuses: List<String>
    ): Single<List<OrdersQueryModel>> {
        // This takes the same filter arguments as getOrders but calls the DAO's unsynced variant.
        return db.orderDAO().getOrdersUnsync(outletID, fromDate, toDate, statuses)
    }

    override fun getAllOrdersBySource(
        outletID: String,
        source: String
    ): Single<List<OrdersQueryModel>> {
        return db.orderDAO().getAllOrdersBySource(outletID, source)
    }

    override fun getSyncedOrdersIDWithStatus(status: String): Single<List<String>> {
        // The DAO returns a plain list of IDs here, so it is wrapped like the writes.
        return Single.fromCallable {
            db.orderDAO().getSyncedOrdersIDWithStatus(status)
        }
    }

    override fun getUnsyncOrdersBySource(
        outletID: String,
        source: String
    ): Single<List<OrdersQueryModel>> {
        return db.orderDAO().getUnsyncOrdersBySource(outletID, source)
    }

    override fun getOrderCacheById(orderID: String): Single<OrdersQueryModel> {
        // This yields one OrdersQueryModel instead of a list, using whatever the DAO's Single
        // emits.
        return db.orderDAO().getOrderCacheById(orderID)
    }

    override fun getOrderItemChanged(orderID: String): Single<List<OrderItemChangedCache>> {
        return db.orderDAO().getOrderItemChanged(orderID)
    }

    override fun getOrderItemChangedWithStatus(
        orderID: String,
        productID: String,
        crossedVariantId: String,
        status: String
    ): Single<OrderItemChangedCache> {
        // A changed item is matched by order, product, crossed variant and status together.
        return db.orderDAO().getOrderItemChangedWithStatus(orderID, productID, crossedVariantId, status)
    }

    override fun getOrderItemChangedManualWithStatus(
        orderID: String,
        productName: String,
        status: String
    ): Single<OrderItemChangedCache> {
        // Manual items are matched by productName instead of by product and variant IDs.
        return db.orderDAO().getOrderItemChangedManualWithStatus(orderID, productName, status)
    }
}
