/*
 * Room data access for the payment table, with its SQL built from PaymentCache's table and column
 * constants. Each row has a sync flag: getUnsyncPayments reads rows where sync is 0, and
 * updatePaymentSyncStatus sets the flag per order. The deletes by status and by order-ID list
 * remove only rows whose flag is 1, so unsynced rows survive them. getPayment returns an RxJava
 * Single, while the other methods return their result or finish directly.
 */
package app.post.data.payment.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.post.data.payment.db.cache.PaymentCache
import io.reactivex.Single

@Dao
interface PaymentDAO {
    @Query("SELECT * FROM ${PaymentCache.TABLE_NAME}")
    fun getAllPayments(): List<PaymentCache>

    @Query("SELECT * FROM ${PaymentCache.TABLE_NAME} WHERE ${PaymentCache.COLUMN_SYNC}=0")
    fun getUnsyncPayments(): List<PaymentCache>

    /**
     * Changes every row with this order_id, because order_id is not the primary key and several
     * rows may share it.
     */
    @Query("UPDATE ${PaymentCache.TABLE_NAME} SET ${PaymentCache.COLUMN_SYNC} = :sync WHERE ${PaymentCache.COLUMN_ORDER_ID}=:orderId")
    fun updatePaymentSyncStatus(orderId: String, sync: Boolean)

    @Query("SELECT * FROM ${PaymentCache.TABLE_NAME} WHERE ${PaymentCache.COLUMN_STATUS}=:status AND ${PaymentCache.COLUMN_SYNC}=1")
    fun getAllPaymentsWithStatus(status: String): List<PaymentCache>

    /**
     * created_at is compared as text and both ends are inclusive. The range follows date order
     * only when the bounds and the stored values use one sortable format.
     */
    @Query("SELECT * FROM ${PaymentCache.TABLE_NAME} WHERE ${PaymentCache.COLUMN_CREATED_AT} BETWEEN :fromDate AND :toDate")
    fun getAllPaymentsWithDate(fromDate: String, toDate: String): List<PaymentCache>

    @Query("SELECT * FROM ${PaymentCache.TABLE_NAME} WHERE ${PaymentCache.COLUMN_ORDER_ID}=:orderID")
    fun getPayment(orderID: String): Single<PaymentCache>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun createPayment(paymentCache: PaymentCache)

    @Query("DELETE FROM ${PaymentCache.TABLE_NAME} WHERE ${PaymentCache.COLUMN_ORDER_ID}=:orderID")
    fun deletePaymentByOrderID(orderID: String)

    @Query("DELETE FROM ${PaymentCache.TABLE_NAME} WHERE ${PaymentCache.COLUMN_STATUS}=:status AND ${PaymentCache.COLUMN_SYNC}=1")
    fun deleteSyncedPaymentByOrderStatus(status: String)

    @Query("DELETE FROM ${PaymentCache.TABLE_NAME} WHERE ${PaymentCache.COLUMN_ORDER_ID} IN (:listID) AND ${PaymentCache.COLUMN_SYNC}=1")
    fun deleteSyncedPaymentByOrderIDs(listID: List<String>)

    @Query("DELETE FROM ${PaymentCache.TABLE_NAME}")
    fun deleteAllPayments()

    /**
     * REPLACE works on the primary key id, so a row with an existing id is deleted and inserted
     * again. This makes updatePayment act the same as createPayment.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updatePayment(paymentCache: PaymentCache)
}
