/*
 * Records who made a refund, when and why, as four text columns named by the companion constants;
 * every field, including the refund time, defaults to an empty string.
 */
package app.post.data.cashier.order.db.cache

import androidx.room.ColumnInfo

data class OrderRefundCache(
    @ColumnInfo(name = COLUMN_REFUND_REASON) var reason: String = "",
    @ColumnInfo(name = COLUMN_REFUND_BY_ID) var refundById: String = "",
    @ColumnInfo(name = COLUMN_REFUND_BY) var refundBy: String = "",
    @ColumnInfo(name = COLUMN_REFUND_AT) var refundAt: String = "",
){
    companion object {
        // REFUND
        const val COLUMN_REFUND_REASON = "refund_reason"
        const val COLUMN_REFUND_BY_ID = "refund_by_id"
        const val COLUMN_REFUND_BY = "refund_by"
        const val COLUMN_REFUND_AT = "refund_at"
    }
}
