/*
 * Reads and writes the local order tables through Room: saving orders with their items, discounts
 * and extra charges, wiping or trimming tables, flipping status and sync flags, and reading orders
 * joined with shift, customer and employee rows. crateOrder is the bulk write path. Within one
 * transaction it writes each order before its children. The sync column links the write and read
 * sides: updateOrderSync and refundOrderCache set it, and the unsync queries return only rows
 * where it is 0. Methods returning Single run when subscribed; methods with plain return types
 * block the calling thread.
 */
package app.post.data.cashier.order.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.post.data.cashier.order.obsolete.cache.DebitBreakdownCalculationCache as DebitCalculationCache
import app.post.data.cashier.order.db.cache.InsertTransactions
import app.post.data.cashier.order.db.cache.OrderCache
import app.post.data.cashier.order.obsolete.cache.OrderCalculationCache
import app.post.data.cashier.order.db.cache.OrderDiscountPaymentCache
import app.post.data.cashier.order.db.cache.OrderDiscountProductCache
import app.post.data.cashier.order.db.cache.OrderExtraChargeCache
import app.post.data.cashier.order.db.cache.OrderItemCache
import app.post.data.cashier.order.db.cache.OrderItemChangedCache
import app.post.data.cashier.order.db.cache.OrdersQueryModel
import app.post.data.shift.db.cache.ShiftCache
import app.post.data.db.Table
import io.reactivex.Single

@Dao
interface OrderDAO {
    /**
     * IGNORE keeps an order that is already stored, so re-inserting the same id neither fails nor
     * updates it.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertTransaction(data: OrderCache)

    /**
     * REPLACE, unlike the other inserts here, overwrites a stored row that has the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrderItemChanged(data: OrderItemChangedCache)

    /**
     * Takes the whole list in one call; rows whose keys already exist are skipped one by one and
     * the rest are still inserted.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrderItems(data: List<OrderItemCache>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrderItemDiscount(data: List<OrderDiscountProductCache>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrderDiscount(data: List<OrderDiscountPaymentCache>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insertOrderExtraCharge(data: List<OrderExtraChargeCache>)

    /**
     * Clears every changed-item row for all orders; deleteAllTransaction does not call this.
     */
    @Query("DELETE FROM ${OrderItemChangedCache.TABLE_NAME}")
    fun deleteOrderItemChanged()

    @Query("DELETE FROM ${OrderCache.TABLE_NAME}")
    fun deleteOrders()

    @Query("DELETE FROM ${OrderCalculationCache.TABLE_NAME}")
    fun deleteOrderCalculation()

    @Query("DELETE FROM ${DebitCalculationCache.TABLE_NAME}")
    fun deleteDebitOrderCalculation()

    /**
     * Setting sync to true drops the order from getUnsyncOrdersBySource and getOrdersUnsync; false
     * brings it back.
     */
    @Query("UPDATE ${OrderCache.TABLE_NAME} SET sync=:sync WHERE id = :orderId")
    fun updateOrderSync(orderId: String,sync: Boolean)

    @Query("DELETE FROM ${OrderItemCache.TABLE_NAME}")
    fun deleteOrderItem()

    /**
     * The trx_id column holds the order id here.
     */
    @Query("DELETE FROM ${OrderItemCache.TABLE_NAME} WHERE trx_id = :orderID")
    fun deleteOrderItemByOrderID(orderID: String)

    @Query("DELETE FROM ${OrderDiscountProductCache.TABLE_NAME}")
    fun deleteOrderDiscProduct()

    /**
     * Clears the product discounts of one order item only, matched by order_item_id and not by
     * order.
     */
    @Query("DELETE FROM ${OrderDiscountProductCache.TABLE_NAME} WHERE order_item_id = :orderItemID")
    fun deleteOrderDiscProductByOrderItemID(orderItemID: String)

    @Query("DELETE FROM ${OrderDiscountPaymentCache.TABLE_NAME}")
    fun deleteOrderDiscPayment()

    @Query("DELETE FROM ${OrderDiscountPaymentCache.TABLE_NAME} WHERE order_id = :orderID")
    fun deleteOrderDiscPaymentByOrderID(orderID: String)

    @Query("DELETE FROM ${OrderExtraChargeCache.TABLE_NAME}")
    fun deleteOrderExtraCharge()

    @Query("DELETE FROM ${OrderExtraChargeCache.TABLE_NAME} WHERE order_id = :orderID")
    fun deleteOrderExtraChargeByOrderID(orderID: String)

    /**
     * The LEFT JOINs keep an order even when its shift, customer or employee row is missing, with
     * those columns null. Draft and pending orders are left out.
     */
    @Query("SELECT o.* , employee.name, tsi.initial_cash, c.name  " +
            "FROM ${OrderCache.TABLE_NAME} AS o " +
            "LEFT JOIN ${ShiftCache.TABLE_NAME} AS tsi ON tsi.shift_id = o.shift_id " +
            "LEFT JOIN ${Table.TABLE_CUSTOMER} AS c ON c.id = o.customer_id " +
            "LEFT JOIN ${Table.TABLE_EMPLOYEE} AS employee ON o.employee_id = employee.id " +
            "WHERE o.outlet_id = :outletID AND o.order_source = :source " +
            "AND (o.status != 'draft' AND o.status != 'pending')")
    fun getAllOrdersBySource(outletID: String, source: String): Single<List<OrdersQueryModel>>

    @Query("SELECT o.* , employee.name, tsi.initial_cash, c.name  " +
            "FROM ${OrderCache.TABLE_NAME} AS o " +
            "LEFT JOIN ${ShiftCache.TABLE_NAME} AS tsi ON tsi.shift_id = o.shift_id " +
            "LEFT JOIN ${Table.TABLE_CUSTOMER} AS c ON c.id = o.customer_id " +
            "LEFT JOIN ${Table.TABLE_EMPLOYEE} AS employee ON o.employee_id = employee.id " +
            "WHERE o.outlet_id = :outletID AND o.order_source = :source AND o.sync = 0 " +
            "AND (o.status != 'draft' AND o.status != 'pending')")
    /**
     * Same as getAllOrdersBySource, but only orders whose sync flag is 0.
     */
    fun getUnsyncOrdersBySource(outletID: String, source: String): Single<List<OrdersQueryModel>>

    /**
     * Sorted by product name, A to Z.
     */
    @Query("SELECT * FROM ${OrderItemChangedCache.TABLE_NAME} WHERE order_id = :orderId ORDER BY ${OrderItemChangedCache.COLUMN_PRODUCT_NAME} ASC")
    fun getOrderItemChanged(orderId: String): Single<List<OrderItemChangedCache>>

    /**
     * All four values must match exactly. Room's Single emits an error when no row matches. When
     * several match, the first by product name descending is emitted.
     */
    @Query("SELECT * FROM ${OrderItemChangedCache.TABLE_NAME} WHERE order_id = :orderId AND ${OrderItemChangedCache.COLUMN_PRODUCT_ID} = :productId AND ${OrderItemChangedCache.COLUMN_CROSSED_VARIANT_ID} = :crossedVariantId AND ${OrderItemChangedCache.COLUMN_STATUS} = :status ORDER BY ${OrderItemChangedCache.COLUMN_PRODUCT_NAME} DESC")
    fun getOrderItemChangedWithStatus(
        orderId: String,
        productId: String,
        crossedVariantId: String,
        status: String
    ): Single<OrderItemChangedCache>

    /**
     * Looks up by product name instead of product and variant ids.
     */
    @Query("SELECT * FROM ${OrderItemChangedCache.TABLE_NAME} WHERE order_id = :orderId AND ${OrderItemChangedCache.COLUMN_PRODUCT_NAME} = :productName AND ${OrderItemChangedCache.COLUMN_STATUS} = :status ORDER BY ${OrderItemChangedCache.COLUMN_PRODUCT_NAME} DESC")
    fun getOrderItemChangedManualWithStatus(orderId: String, productName: String, status: String): Single<OrderItemChangedCache>

    /**
     * Changes only the quantity; the row is found by its own id, not by order.
     */
    @Query("UPDATE ${OrderItemChangedCache.TABLE_NAME} SET ${OrderItemChangedCache.COLUMN_QTY} = :qty WHERE ${OrderItemChangedCache.COLUMN_ID} = :id")
    fun updateOrderItemChanged(id: String, qty: Int)

    // A null fromDate or toDate leaves that side of the date range open
    @Query("SELECT o.* , e.name, sw.shift_id AS shift_outlet_id, sw.started_at, sw.ended_at, tsi.initial_cash, c.name " +
            "FROM ${OrderCache.TABLE_NAME} o " +
            "LEFT JOIN ${Table.TABLE_EMPLOYEE} e ON o.employee_id = e.id " +
            "LEFT JOIN ${ShiftCache.TABLE_NAME} sw ON o.shift_id = sw.shift_id " +
            "LEFT JOIN ${ShiftCache.TABLE_NAME} tsi ON tsi.shift_id = sw.shift_id " +
            "LEFT JOIN ${Table.TABLE_CUSTOMER} c ON c.id = o.customer_id " +
            "WHERE o.outlet_id = :outletID " +
            "AND (:fromDate IS NULL OR o.created_at >= :fromDate) " +
            "AND (:toDate IS NULL OR o.created_at <= :toDate) " +
            "AND o.status IN (:statuses) " +
            "ORDER BY o.created_at ASC")
    /**
     * created_at is compared as stored text, so the bounds must share its format, and both ends
     * are inclusive. An empty statuses list matches no order. Oldest orders come first.
     */
    fun getOrders(
        outletID: String,
        fromDate: String? = null,
        toDate: String? = null,
        statuses: List<String>
    ): Single<List<OrdersQueryModel>>

    @Query("SELECT o.* , employee.name, tsi.initial_cash, c.name  " +
            "FROM ${OrderCache.TABLE_NAME} AS o " +
            "LEFT JOIN ${ShiftCache.TABLE_NAME} AS tsi ON tsi.shift_id = o.shift_id " +
            "LEFT JOIN ${Table.TABLE_CUSTOMER} AS c ON c.id = o.customer_id " +
            "LEFT JOIN ${Table.TABLE_EMPLOYEE} AS employee ON o.employee_id = employee.id WHERE o.id = :orderId")
    /**
     * There is no status or outlet filter. If the id does not exist, the Single emits an error
     * instead of a null.
     */
    fun getOrderCacheById(orderId: String): Single<OrdersQueryModel>

    // A null fromDate or toDate leaves that side of the date range open
    @Query("SELECT o.* , e.name, sw.shift_id AS shift_outlet_id, sw.started_at, sw.ended_at, tsi.initial_cash, c.name " +
            "FROM ${OrderCache.TABLE_NAME} o " +
            "LEFT JOIN ${Table.TABLE_EMPLOYEE} e ON o.employee_id = e.id " +
            "LEFT JOIN ${ShiftCache.TABLE_NAME} sw ON o.shift_id = sw.shift_id " +
            "LEFT JOIN ${ShiftCache.TABLE_NAME} tsi ON tsi.shift_id = sw.shift_id " +
            "LEFT JOIN ${Table.TABLE_CUSTOMER} c ON c.id = o.customer_id " +
            "WHERE o.outlet_id = :outletID AND o.sync = 0 " +
            "AND (:fromDate IS NULL OR o.created_at >= :fromDate) " +
            "AND (:toDate IS NULL OR o.created_at <= :toDate) " +
            "AND o.status IN (:statuses) " +
            "ORDER BY o.created_at ASC")
    /**
     * Same filters and order as getOrders, limited to rows with sync = 0.
     */
    fun getOrdersUnsync(
        outletID: String,
        fromDate: String? = null,
        toDate: String? = null,
        statuses: List<String>
    ): Single<List<OrdersQueryModel>>

    /**
     * Blocking call; Room rejects it on the main thread unless main-thread queries are allowed.
     */
    @Query("SELECT * FROM ${OrderItemCache.TABLE_NAME} WHERE trx_id = :orderID")
    fun getOrderItemByOrderID(orderID: String) : List<OrderItemCache>

    @Query("SELECT o.* , employee.name, tsi.initial_cash, c.name  " +
            "FROM ${OrderCache.TABLE_NAME} AS o " +
            "LEFT JOIN ${ShiftCache.TABLE_NAME} AS tsi ON tsi.shift_id = o.shift_id " +
            "LEFT JOIN ${Table.TABLE_CUSTOMER} AS c ON c.id = o.customer_id " +
            "LEFT JOIN ${Table.TABLE_EMPLOYEE} AS employee ON o.employee_id = employee.id " +
            "WHERE o.outlet_id = :outletID AND o.status IN (:statuses) " +
            "ORDER BY o.created_at DESC")
    /**
     * Newest first and blocking, unlike getOrders, which is oldest first and returns a Single.
     */
    fun getOrdersSearch(outletID: String, statuses: List<String>): List<OrdersQueryModel>

    /**
     * Has no outlet filter and no joins, so it spans every outlet.
     */
    @Query("SELECT * FROM ${OrderCache.TABLE_NAME} WHERE sync = 1 AND status = :status")
    fun getSyncedOrdersWithStatus(status: String): List<OrdersQueryModel>

    @Query("SELECT id FROM ${OrderCache.TABLE_NAME} WHERE sync = 1 AND status = :status")
    fun getSyncedOrdersIDWithStatus(status: String): List<String>

    @Query("UPDATE ${OrderCache.TABLE_NAME} SET status = :status WHERE id = :orderId")
    fun updateOrderStatusCache(orderId: String, status: String)

    /**
     * An empty list deletes nothing.
     */
    @Query("DELETE FROM ${OrderCache.TABLE_NAME} WHERE id IN (:listId)")
    fun deleteOrderByID(listId: List<String>)

    /**
     * Keeps only the listed ids within one outlet. Other outlets are untouched. An empty list
     * deletes every order of that outlet.
     */
    @Query("DELETE FROM ${OrderCache.TABLE_NAME} WHERE outlet_id = :outletID AND id NOT IN (:listId)")
    fun deleteOrderCache(listId: List<String>,outletID: String)

    @Query("DELETE FROM ${OrderCache.TABLE_NAME} WHERE sync = 1 AND status = :status")
    fun deleteSyncedOrdersWithStatus(status: String)

    /**
     * Leaves sync unchanged, so an order already synced stays marked synced after cancelling.
     */
    @Query("UPDATE ${OrderCache.TABLE_NAME} SET status = :status, notes = :notes WHERE id = :orderId")
    fun cancelOrderStatusCache(orderId: String, notes: String, status: String = "cancelled")

    @Query("UPDATE ${OrderCache.TABLE_NAME} SET status = :status, notes = :notes, refund_by_id = :createdAtById, refund_at = :createdAt,refund_by = :createdAtBy " +
            ",sync = :sync WHERE id = :orderId")
    /**
     * The refund columns are filled as: createdAtById into refund_by_id, createdAt into refund_at
     * and createdAtBy into refund_by.
     */
    fun refundOrderCache(
            notes: String,
            createdAt: String,
            createdAtById: String,
            createdAtBy: String,
            orderId: String,
            status: String,
            sync: Boolean
    )

    /**
     * COUNT(order_no) skips rows whose order_no is null. It counts every status and sync
     * state.
     */
    @Query("SELECT COUNT(order_no) as change_number_trx FROM ${OrderCache.TABLE_NAME} WHERE outlet_id = :outletId")
    fun countTrx(outletId: String): Int

    /**
     * The two deletes are separate statements with no transaction around them.
     */
    fun deleteAllOrderCalculations() {
        deleteOrderCalculation()
        deleteDebitOrderCalculation()
    }

    fun deleteAllTransaction() {
        deleteOrders()
        deleteOrderItem()
        deleteOrderDiscPayment()
        deleteOrderDiscProduct()
        deleteOrderExtraCharge()
    }

    /**
     * Room runs the whole loop as one transaction: if any insert throws, every order in the list
     * is rolled back.
     */
    @Transaction
    fun crateOrder(data: List<InsertTransactions>) {
        // For example, two orders with three items each make two order inserts, two item-list
        // inserts and six item-discount inserts.
        data.forEach {
            insertTransaction(it.order)
            insertOrderDiscount(it.discounts)
            insertOrderExtraCharge(it.extraCharges)
            // Item rows go in before their product discounts, and the order row before all of its
            // children.
            insertOrderItems(it.orderItems.map { orderItem -> orderItem.item })
            it.orderItems.forEach { orderItem ->
                insertOrderItemDiscount(orderItem.discounts)
            }
        }
    }
}
