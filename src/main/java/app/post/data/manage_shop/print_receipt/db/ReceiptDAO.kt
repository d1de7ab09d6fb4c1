/*
 * Room access to the single receipt-settings row and to the per-outlet queue counters. There are
 * two kinds of counter. A row with a null user is read and updated by outlet and date. A row with
 * a user is read and updated by outlet, user and date. In every queue query the date argument is
 * compared against the device_id column.
 */
package app.post.data.manage_shop.print_receipt.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import app.post.data.manage_shop.print_receipt.db.cache.ReceiptCache
import app.post.data.manage_shop.print_receipt.db.cache.ReceiptQueueCache
import io.reactivex.Single

@Dao
interface ReceiptDAO {

	@Transaction
	fun storeReceipt(data: ReceiptCache) {
		clearReceipt()
		insertReceipt(data)
	}

	@Query("DELETE FROM ${ReceiptCache.TABLE_NAME}")
	fun clearReceipt()

	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insertReceipt(data: ReceiptCache)

	/**
	 * With an empty table, Room's Single signals an error instead of emitting a value.
	 */
	@Query("SELECT * FROM ${ReceiptCache.TABLE_NAME} LIMIT 1")
	fun getReceipt(): Single<ReceiptCache>

	//////////////////////////////////////////////////
	/////////////   RECEIPT QUEUE CACHE   ////////////
	//////////////////////////////////////////////////
	@Insert(onConflict = OnConflictStrategy.REPLACE)
	fun insertReceiptQueue(receiptQueue: ReceiptQueueCache): Long

	/**
	 * The SQL IS NULL test is needed because = NULL never matches, so this finds only the counter
	 * with no user.
	 */
	@Query("SELECT * FROM ${ReceiptQueueCache.TABLE_NAME} WHERE ${ReceiptQueueCache.COLUMN_OUTLET_ID} = :outletID AND ${ReceiptQueueCache.COLUMN_USER_ID} IS NULL AND device_id = :date" )
	fun getReceiptQueue(outletID: String, date: String): Single<ReceiptQueueCache>

	@Query("SELECT * FROM ${ReceiptQueueCache.TABLE_NAME} WHERE ${ReceiptQueueCache.COLUMN_OUTLET_ID} = :outletID AND device_id = :date AND ${ReceiptQueueCache.COLUMN_USER_ID} =:userID" )
	fun getReceiptQueueV2(outletID: String, userID: String, date: String): Single<ReceiptQueueCache>

	/**
	 * It matches the counter with no user. The return value is the number of rows changed, and
	 * 0 means no matching counter exists.
	 */
	@Query("UPDATE ${ReceiptQueueCache.TABLE_NAME} SET ${ReceiptQueueCache.COLUMN_COUNT} = :count, ${ReceiptQueueCache.COLUMN_UPDATED_AT} = :updatedAt WHERE ${ReceiptQueueCache.COLUMN_OUTLET_ID} = :outletID AND ${ReceiptQueueCache.COLUMN_USER_ID} IS NULL AND device_id = :date" )
	fun updateReceiptQueue(outletID: String, date: String, count: Int, updatedAt: String): Int

	/**
	 * Returns the number of rows changed, so 0 means no counter exists for that outlet, user and
	 * date.
	 */
	@Query("UPDATE ${ReceiptQueueCache.TABLE_NAME} SET ${ReceiptQueueCache.COLUMN_COUNT} = :count, ${ReceiptQueueCache.COLUMN_UPDATED_AT} = :updatedAt WHERE ${ReceiptQueueCache.COLUMN_OUTLET_ID} = :outletID AND ${ReceiptQueueCache.COLUMN_USER_ID} = :userID AND device_id = :date" )
	fun updateReceiptQueueByUser(outletID: String, userID: String,date: String, count: Int, updatedAt: String): Int
}
