/*
 * Room entity for a queue counter keyed by a caller-supplied string id. Each row holds the count
 * for one outlet and date, and optionally one user. A null userID marks the counter with no user.
 * The date field is stored in the column named device_id.
 */
package app.post.data.manage_shop.print_receipt.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = ReceiptQueueCache.TABLE_NAME)
data class ReceiptQueueCache(

	@PrimaryKey
	@ColumnInfo (name = COLUMN_ID)
	val id: String,

	@ColumnInfo (name = COLUMN_OUTLET_ID)
	val outletId: String,

	@ColumnInfo (name = COLUMN_DATE)
	val date: String,

	@ColumnInfo (name = COLUMN_COUNT)
	val count: Int,

	@ColumnInfo (name = COLUMN_UPDATED_AT)
	val updatedAt: String,

	@ColumnInfo (name = COLUMN_USER_ID)
	val userID: String? = null
) {
	companion object {
		const val TABLE_NAME = "receipt_queue"

		const val COLUMN_ID = "id"
		const val COLUMN_OUTLET_ID = "outlet_id"
		const val COLUMN_DATE = "device_id"
		const val COLUMN_COUNT = "count"
		const val COLUMN_UPDATED_AT = "updated_at"
		const val COLUMN_USER_ID = "user_id"
	}
}
