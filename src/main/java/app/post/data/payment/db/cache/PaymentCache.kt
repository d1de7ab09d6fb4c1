/*
 * Room entity for the payment table, one row per payment id, with the payment method's fields
 * stored as separate flat columns. The companion constants name the table and every column, and
 * PaymentDAO builds its queries from them, so a renamed constant changes both schema and queries.
 * sync defaults to true and shiftID to null, and these two are the only var properties.
 */
package app.post.data.payment.db.cache

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = PaymentCache.TABLE_NAME)
data class PaymentCache(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String,
    @ColumnInfo(name = COLUMN_ORDER_ID)
    val orderID: String,
    @ColumnInfo(name = COLUMN_STATUS)
    val status: String,
    @ColumnInfo(name = COLUMN_CREATED_AT)
    val createdAt: String,
    @ColumnInfo(name = COLUMN_UPDATED_AT)
    val updatedAt: String = "",
    @ColumnInfo(name = COLUMN_PAID_AMOUNT)
    val paidAmount: Double,
    @ColumnInfo(name = COLUMN_METHOD_ID)
    val methodID: String,
    @ColumnInfo(name = COLUMN_METHOD_CATEGORY)
    val methodCategory: String,
    @ColumnInfo(name = COLUMN_METHOD_INTEGRATOR_ID)
    val methodIntegratorId: String,
    @ColumnInfo(name = COLUMN_METHOD_NAME)
    val methodName: String,
    @ColumnInfo(name = COLUMN_METHOD_OPTION_ID)
    val methodOptionID: String,
    @ColumnInfo(name = COLUMN_METHOD_OPTION_NAME)
    val methodOptionName: String,
    @ColumnInfo(name = COLUMN_METHOD_REFERENCE_NO)
    val methodReferenceNo: String,
    @ColumnInfo(name = COLUMN_SYNC)
    var sync: Boolean = true,
    @ColumnInfo(name = COLUMN_SHIFT_ID)
    var shiftID: String? = null,
) {
    companion object {
        const val TABLE_NAME = "payment"
        const val COLUMN_ID = "id"
        const val COLUMN_ORDER_ID = "order_id"
        const val COLUMN_STATUS = "status"
        const val COLUMN_CREATED_AT = "created_at"
        const val COLUMN_UPDATED_AT = "updated_at"
        const val COLUMN_PAID_AMOUNT = "paid_amount"
        const val COLUMN_METHOD_ID = "method_id"
        const val COLUMN_METHOD_CATEGORY = "method_category"
        /**
         * Unlike the other method columns, this name has no method_ prefix, so code should use the
         * constant rather than assume a pattern.
         */
        const val COLUMN_METHOD_INTEGRATOR_ID = "integrator_id"
        const val COLUMN_METHOD_NAME = "method_name"
        const val COLUMN_METHOD_OPTION_ID = "method_option_id"
        const val COLUMN_METHOD_OPTION_NAME = "method_option_name"
        const val COLUMN_METHOD_REFERENCE_NO = "method_reference_no"
        /**
         * Room stores this Boolean as an integer, which is why PaymentDAO's queries test it
         * against 0 and 1. A new row counts as synced unless sync is set to false.
         */
        const val COLUMN_SYNC = "sync"
        const val COLUMN_SHIFT_ID = "shift_id"
    }
}
