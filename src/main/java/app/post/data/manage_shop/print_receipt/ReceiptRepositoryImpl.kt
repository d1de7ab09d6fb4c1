/*
 * Implements ReceiptRepository over the receipt DAO by calling db.receiptDAO() inside each method.
 * Writes are wrapped in Single.fromCallable so the DAO runs only on subscription, on the caller's
 * scheduler. Reads return the DAO's own Single unchanged.
 */
package app.post.data.manage_shop.print_receipt

import app.post.data.core.db.POSTDatabase
import app.post.data.manage_shop.print_receipt.db.cache.ReceiptCache
import app.post.data.manage_shop.print_receipt.db.cache.ReceiptQueueCache

import io.reactivex.Single

class ReceiptRepositoryImpl(
    private val db: POSTDatabase
) : ReceiptRepository {

    /**
     * Nothing touches the database until subscription. A DAO exception arrives as onError instead
     * of being thrown here.
     */
    override fun storeReceipt(data: ReceiptCache): Single<Unit> {
        return Single.fromCallable {
            db.receiptDAO().storeReceipt(data)
        }
    }

    override fun clearReceipt(): Single<Unit> {
        return Single.fromCallable {
            db.receiptDAO().clearReceipt()
        }
    }

    override fun getReceipt(): Single<ReceiptCache> {
        return db.receiptDAO().getReceipt()
    }

    override fun getReceiptQueue(outletID: String, date: String): Single<ReceiptQueueCache> {
        return db.receiptDAO().getReceiptQueue(outletID, date)
    }

    override fun getReceiptQueueV2(outletID: String, userID: String, date: String): Single<ReceiptQueueCache> {
        return db.receiptDAO().getReceiptQueueV2(outletID, userID, date)
    }

    /**
     * The DAO's return value is discarded. The Single emits the passed row's count as a Long, so
     * count 5 gives 5L.
     */
    override fun insertReceiptQueue(receiptQueue: ReceiptQueueCache): Single<Long> {
        return Single.fromCallable {
            db.receiptDAO().insertReceiptQueue(receiptQueue)
        }.flatMap {
            Single.just(receiptQueue.count.toLong())
        }
    }

    override fun updateReceiptQueue(outletID: String, userID: String, date: String, count: Int, updatedAt: String): Single<Int> {
        return Single.fromCallable {
            db.receiptDAO().updateReceiptQueue(outletID, date, count, updatedAt)
        }
    }

    /**
     * Unlike updateReceiptQueue, this passes userID to the DAO along with outlet and date.
     */
    override fun updateReceiptQueueByUser(outletID: String, userID: String, date: String, count: Int, updatedAt: String): Single<Int> {
        return Single.fromCallable {
            db.receiptDAO().updateReceiptQueueByUser(outletID, userID, date, count, updatedAt)
        }
    }
}
