package app.post.data.manage_shop.print_receipt

import app.post.data.manage_shop.print_receipt.db.cache.ReceiptCache
import app.post.data.manage_shop.print_receipt.db.cache.ReceiptQueueCache

import io.reactivex.Single

/**
 * Single-based store for the cached receipt and per-date receipt queue counters. Lookups fail with
 * EmptyResultSetException when no row matches.
 */
interface ReceiptRepository {
    fun storeReceipt(data: ReceiptCache): Single<Unit>
    fun clearReceipt(): Single<Unit>
    fun getReceipt(): Single<ReceiptCache>

    fun getReceiptQueue(outletID: String, date: String): Single<ReceiptQueueCache>
    /**
     * Same lookup as getReceiptQueue, narrowed by userID as well.
     */
    fun getReceiptQueueV2(outletID: String, userID: String, date: String): Single<ReceiptQueueCache>

    fun insertReceiptQueue(receiptQueue: ReceiptQueueCache): Single<Long>
    fun updateReceiptQueue(outletID: String, userID: String, date: String, count: Int, updatedAt: String): Single<Int>
    fun updateReceiptQueueByUser(outletID: String, userID: String, date: String, count: Int, updatedAt: String): Single<Int>

}
